/*
 * Wraps another adapter and adds one footer row after all its rows. The footer is an empty
 * placeholder when the wrapped adapter has no rows, and otherwise a loading row whose text and
 * spinner follow state. Calling setState, or any method that goes through it, stores the new state
 * and triggers notifyDataSetChanged, which rebinds every row including the footer. Rows before the
 * footer report view type 0 and are created and bound by the wrapped adapter at the same position.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R

class LoadMoreWapper(private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val viewTypeLoading = 1;
    val viewTypeEmpty = 2;

    /**
     * 0 means idle, and the other values are stateLoading and stateEnd; only stateEnd makes
     * hasMore return false.
     */
    private var state: Int = 0;
    val stateLoading = 1;
    val stateEnd = 2;


    fun hasMore(): Boolean {
        return state != stateEnd
    }

    public fun showLoading() {
        setState(stateLoading)
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setState(newState: Int) {
        this.state = newState;
        this.notifyDataSetChanged();
    }

    public fun hideLoading() = setState(0)

    public fun setTotalCount(total: Long) {
        // itemCount - 1 is the wrapped row count; for example, a total of 50 with 50 rows loaded
        // gives stateEnd, and 40 loaded gives idle.
        setState(if (total <= itemCount - 1) stateEnd else 0)
    }


    override
    fun getItemCount(): Int {
        // The extra row is the footer, so this is never less than 1.
        return wrappedAdapter.itemCount + 1;
    }

    override
    fun getItemViewType(position: Int): Int {
        if ((position + 1) == itemCount) {
            // itemCount of 1 means the wrapped adapter is empty; with 0 rows, position 0 is the
            // empty view, and with 5 rows, position 5 is the loading row.
            return if (itemCount == 1) viewTypeEmpty else viewTypeLoading
        }
        // Wrapped rows all report type 0, so the wrapped adapter's onCreateViewHolder always
        // receives 0 as its viewType.
        return 0;
    }

    override
    fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeLoading) {
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_loading, viewGroup, false);
            holder = LoadingViewHolder(view);
        } else if (viewType == viewTypeEmpty) {
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_load_empty, viewGroup, false);
            holder = EmptyViewHolder(view);
        } else {
            holder = wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
        }
        return holder
    }


    /**
     * 将数据与界面进行绑定的操作
     */
    override
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LoadingViewHolder) {
            if (state == 0) {
                // INVISIBLE keeps the footer's space in the layout while idle, unlike GONE.
                viewHolder.text.visibility = View.INVISIBLE;
                viewHolder.progressBar.visibility = View.INVISIBLE;
            } else if (state == stateLoading) {
                viewHolder.text.text = "加载中...";
                viewHolder.text.visibility = View.VISIBLE;
                viewHolder.progressBar.visibility = View.VISIBLE;
            } else if (state == stateEnd) {
                viewHolder.text.text = "--下面没有了--";
                viewHolder.text.visibility = View.VISIBLE;
                viewHolder.progressBar.visibility = View.GONE;
            }
        } else if (viewHolder is EmptyViewHolder) {
            // the empty placeholder has nothing to bind
        } else {
            // Wrapped rows keep their own positions 0 to n-1, so the position is passed on
            // unchanged.
            wrappedAdapter.onBindViewHolder(viewHolder, position);
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        public val text: TextView = itemView.findViewById(R.id.item_loading_text)
        public val progressBar: ProgressBar = itemView.findViewById(R.id.item_load_progressbar)

    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }


}
