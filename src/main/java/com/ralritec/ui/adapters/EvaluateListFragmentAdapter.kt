package com.ralritec.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralritec.ui.fragments.evaluateList.EvaluateListFragment

class EvaluateListFragmentAdapter(
    fragmentActivity: FragmentActivity,
    list: ArrayList<String>,
    val fragments: List<EvaluateListFragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Each page returns a new fragment of the same type as the prebuilt one at its index, so the
     * page count always equals fragments.size.
     */
    override fun createFragment(position: Int): Fragment = EvaluateListFragment(fragments[position].type)

    override fun getItemCount(): Int = fragments.size
}
