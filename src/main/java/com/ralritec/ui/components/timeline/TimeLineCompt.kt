/*
 * Hosts a ListView backed by a TimelineAdapter and sizes the list to fit all its rows. setItems
 * replaces the adapter's items and notifies it, which triggers the observer that measures each row
 * and sets the list height.
 */
package com.ralritec.ui.components.timeline

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import com.ralritec.ui.base.models.timeline.TimelineData
import com.ralritec.ui.components.customerList.CustomerList
import app.ui.adapters.TimelineAdapter

class TimeLineCompt(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0) {
    val adapter: TimelineAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.com_timeline, this, true)

        val listView = findViewById<ListView>(R.id.time_line_list)

        adapter = TimelineAdapter(context)
        listView.adapter = adapter

        // Auto Height, computed again each time setItems changes the rows
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                CustomerList.run {
                    val listAdapter = listView.adapter
                    if (listAdapter != null) {
                        var totalHeight = 0
                        for (index in 0 until listAdapter.count) {
                            // Each row view is built fresh, with no recycled view, and measured
                            // with an unspecified size. A null view counts as 100 pixels.
                            val view = listAdapter.getView(index, null, listView)
                            view?.measure(0, 0)
                            totalHeight += view?.measuredHeight ?: 100
                        }

                        // Resize object; an empty list has no divider, so its height is 0
                        val layoutParams = listView.layoutParams
                        // The height is the sum of the rows plus one divider between each pair of
                        // rows. For example, three 50px rows with a 2px divider give 150 + 2*2 =
                        // 154.
                        layoutParams.height = totalHeight + (
                                listView.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0))
                        listView.layoutParams = layoutParams
                    }
                }
            }
        })
    }

    fun setItems(items: List<TimelineData>) {
        adapter.apply {
            // Clearing before adding makes setItems a full replacement rather than an append.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
