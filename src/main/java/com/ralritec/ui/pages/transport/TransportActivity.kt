/*
 * Shows a transport screen with a toolbar whose back command closes the activity, and three tabs
 * backed by a ViewPager2. Each page is a TransportFragment built with its own integer argument,
 * and TabLayoutMediator labels each tab from the title at the same index.
 */
package com.ralritec.ui.pages.transport

import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralritec.R
import com.ralritec.databinding.ActivityTransportBinding
import com.ralritec.ui.adapters.TransportFragmentAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.fragments.transport.TransportFragment

class TransportActivity : BaseWin<ActivityTransportBinding, TransportViewModel>(
    R.layout.activity_transport, TransportViewModel()
) {

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun initView(bundle: Bundle?) {
        with(mbind) {
            transportToolbar.setCmdBackListener { finish() }
            // Titles and fragments must keep the same length and order, because both the tab
            // labels and the page callback index titles by page position.
            val titles = arrayListOf("进行中", "已完成", "已取消")
            val fragments = arrayListOf(
                TransportFragment(0),
                TransportFragment(1),
                TransportFragment(-1)
            )
            val tabLayout = transportTabLayout
            val viewPager = transportTabViewPager
            viewPager.adapter = TransportFragmentAdapter(this@TransportActivity, fragments)
            // The adapter has to be set before attach(), because the mediator reads the adapter's
            // page count to build the tabs.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.i("Transport", titles[position])
                }
            })
        }
    }

}
