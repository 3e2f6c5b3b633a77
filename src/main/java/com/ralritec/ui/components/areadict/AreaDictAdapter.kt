/*
 * Shows a list of AreaBean rows and keeps at most one row highlighted. A click on a row moves the
 * highlight, rebinds the old and new rows so onBindViewHolder recolors them, and then passes the
 * clicked bean to onItemClickListener. ctx is captured in onCreateViewHolder and read in
 * onBindViewHolder. Callers that assign items directly must notify the adapter themselves, while
 * clearItems sends its own notification.
 */
package com.ralritec.ui.components.areadict

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import area.AreaBean
import app.view.setOnClick

class AreaDictAdapter(items: List<AreaBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((AreaBean) -> Unit)? = null
    /**
     * -1 means no row is highlighted; any value of 0 or more is an index into items.
     */
    var selectedPosition = -1

    /**
     * Taken from the parent in each onCreateViewHolder call, so it is set before the first bind.
     */
    private lateinit var ctx: Context
    var items: List<AreaBean> = ArrayList()

    init {
        // A null list becomes an empty one, so item count and indexing never need null checks.
        this.items = items ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ctx = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_area, parent, false)
        return AreaDictViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    inner class AreaDictViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameText: TextView = itemView.findViewById(R.id.item_area_text)
        val iconView: ImageView = itemView.findViewById(R.id.item_area_icon)

        init {
            itemView.setOnClick {
                val oldSelectedPosition = selectedPosition
                // Example: if row 2 is highlighted and row 5 is clicked, both rows are rebound,
                // row 2 in the normal color and row 5 in the highlight color.
                selectedPosition = bindingAdapterPosition
                if (oldSelectedPosition >= 0) {
                    notifyItemChanged(oldSelectedPosition)
                }
                notifyItemChanged(selectedPosition)
                val item = items[selectedPosition]
                onItemClickListener?.invoke(item)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val areaHolder = holder as AreaDictViewHolder
        val item = items[position]
        areaHolder.nameText.text = item.name
        // Only the highlighted row gets the dark color; every other row, and every row when the
        // value is -1, uses the normal text color.
        val colorRes = if (selectedPosition >= 0 && selectedPosition == position)
            R.color.primary_dark else R.color.normal_text
        areaHolder.nameText.setTextColor(ContextCompat.getColor(ctx, colorRes))
        // The icon is shown only for items that have children, which marks rows that open a
        // further level.
        if (item.children.isNullOrEmpty()) {
            areaHolder.iconView.visibility = View.GONE
        } else {
            areaHolder.iconView.visibility = View.VISIBLE
        }
    }

    fun clearItems() {
        // The old size is read before items is replaced, so the removal notice covers every row
        // that was shown.
        val itemCount = items.size
        items = ArrayList()
        // The highlight is reset so that an old index is not applied to whatever list is loaded
        // next.
        selectedPosition = -1
        notifyItemRangeRemoved(0, itemCount)
    }

}
