/*
 * Triggers loadMore when a downward scroll comes to rest with the final item fully shown;
 * onScrolled records direction, onScrollStateChanged checks it.
 */
package com.ralritec.ui.base.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreListener : RecyclerView.OnScrollListener() {
  abstract fun loadMore()

  @JvmField
  var scrollingDown: Boolean = false

  final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
    // E.g. 20 items: idle with index 19 fully visible and last dy positive fires loadMore.
    if (
      newState == RecyclerView.SCROLL_STATE_IDLE
      && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
      && scrollingDown
    ) {
      loadMore()
    }
  }

  final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    // Last dy before idle wins; zero counts as not down.
    scrollingDown = dy > 0
  }
}
