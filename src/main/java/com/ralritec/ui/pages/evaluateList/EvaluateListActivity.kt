/*
 * Shows two tabs of appraisal lists and starts a single load of appraiseList. Titles and fragments
 * are built as parallel lists, so index n of titleList labels fragment n, and both the adapter and
 * the TabLayoutMediator index into them. The adapter is set before the mediator attaches, and the
 * list load is launched after the observer is registered, with the busy state shown first.
 */
package com.ralritec.ui.pages.evaluateList

import android.os.Bundle
import android.util.Log
import app.imageviewer.handlers.ViewStateObserver
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralritec.R
import com.ralritec.databinding.ActivityEvaluateListBinding
import com.ralritec.ui.adapters.EvaluateListFragmentAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.fragments.evaluateList.EvaluateListFragment
import evaluatelist.LoadAppraiseList
import kotlinx.coroutines.launch

class EvaluateListActivity :
    BaseWin<ActivityEvaluateListBinding, EvaluateListViewModel>(R.layout.activity_evaluate_list, EvaluateListViewModel()) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.evaluateListTitleBar.setCmdBackListener { finish() }

        // Pre building ViewPager Page
        val titleList = arrayListOf("我收到的评价", "我发出的评价")
        // The order here must match titleList, since position 0 gets title 0 and fragment 0, and
        // position 1 gets title 1 and fragment 1.
        val fragmentList = arrayListOf(
            EvaluateListFragment(1),
            EvaluateListFragment(2)
        )

        // Instantiate viewPager
        val tabLayout = binding.evaluateTabLayout
        val viewPager = binding.evaluateTabViewPager
        viewPager.adapter = EvaluateListFragmentAdapter(this, titleList, fragmentList)

        // Mediator TabLayout and ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titleList[position]
        }.attach()

        // Listener changes ViewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Switching tabs only logs the title; no new load is started here.
            override fun onPageSelected(position: Int) {
                Log.i("evaluate", titleList[position])
            }
        })

        viewModel.run {
            appraiseList.observe(this@EvaluateListActivity, ViewStateObserver(this@EvaluateListActivity, 15))
            busyState.postValue(BusyModel.show())
            // Runs once per initView with no id argument, unlike the detail page's id-gated load.
            viewModelScope.launch(exceptionHandler) { LoadAppraiseList(this@run).load() }
        }
    }
}
