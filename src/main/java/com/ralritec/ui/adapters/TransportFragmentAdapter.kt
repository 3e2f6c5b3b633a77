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
     * Returns a new fragment of the prebuilt one's page by position, so list order sets page order.
     */
    override fun createFragment(position: Int): Fragment = TransportFragment(fragments[position].page)
    override fun getItemCount(): Int = fragments.size
}
