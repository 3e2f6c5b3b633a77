package com.ralritec.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralritec.ui.fragments.transport.TransportFragment

class TransportFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<TransportFragment>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Returns the caller's prebuilt fragments by position, so list order sets page order.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
}
