/*
 * Lists MemberMsgData messages, with a dot marking unread ones, and appends pages through
 * addItems. Tapping a row marks that row as read by replacing its item with a copy that has
 * hasRead set to true. It then asks the adapter the row is bound to for a redraw of that row and
 * passes the item to onItemClick. The click handler reads the items list at tap time through
 * bindingAdapterPosition.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.member.MemberMsgData
import app.view.setOnClick

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public var onItemClick: ((MemberMsgData) -> Unit)? = null;

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.message_center_item_title)
        val content: TextView = itemView.findViewById(R.id.message_center_item_content)
        val unreadDot: View = itemView.findViewById(R.id.message_center_item_unread)
        val createTime: TextView = itemView.findViewById(R.id.message_center_item_create_dt)

        init {
            itemView.setOnClick {
                // Taken before the replacement, so onItemClick receives the item with its earlier
                // hasRead value.
                val data = items[bindingAdapterPosition];
                items[bindingAdapterPosition] = items[bindingAdapterPosition].copy(hasRead = true)
                // the list shows this adapter through LoadMoreWapper, so the change goes to that one
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
                onItemClick?.invoke(data);
            }

        }
    }

    @JvmField val items: MutableList<MemberMsgData> = mutableListOf()
    public fun addItems(datas: List<MemberMsgData>) {
        val oldSize = items.size
        val newSize = datas.size;
        items.addAll(datas);
        // Reports only the appended range, starting at the previous size.
        this.notifyItemRangeInserted(oldSize, newSize)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    override
    fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_message, viewGroup, false);
        return MessageViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    override
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MessageViewHolder;
        val data = items[position];
        holder.title.text = data.title
        holder.content.text = data.content
        holder.createTime.text = data.strCreateDt
        // A read message hides the dot with GONE, so it takes no space in the row.
        holder.unreadDot.visibility = if (data.hasRead) View.GONE else View.VISIBLE;

    }

}
