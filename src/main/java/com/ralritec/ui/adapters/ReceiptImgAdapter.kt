/*
 * Shows receipt images in a RecyclerView followed by one extra tile for adding a new image.
 * Positions before the last map one-to-one onto items and use ReceiptImageViewHolder, while the
 * last position always uses PlusViewHolder, so the add tile shows even with no items. Clicks go
 * out through the three callback properties, which the adapter never sets itself. Set screenWidth
 * and density before holders are created, because each holder fixes its tile height once in init.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.ui.base.models.ReceiptImgModel
import app.view.setOnClick
import com.squareup.picasso.Picasso

class ReceiptImgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val plusViewType = 1
    /**
     * Callers edit this list directly, and getItemCount adds one to its size for the add tile.
     */
    @JvmField val items = ArrayList<ReceiptImgModel>()

    var screenWidth = 0
    var density = 0f

    var onImageClick: ((String?) -> Unit)? = null
    var onDeleteClick: ((Int) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add tile's position is skipped here because its holder is fully set up in init.
        if (position < itemCount - 1) {
            val item = items[position]
            holder as ReceiptImageViewHolder
            // A blank Path starts no load. Otherwise a fixed resize query is appended to the path
            // before Picasso loads it.
            if (!item.Path.isNullOrBlank()) {
                Picasso.get().load(item.Path + "?x-oss-process=image/resize,w_300,m_fill")
                    .into(holder.image)
            }
            // Items with ServerFlag set get no delete button and all others show it. Both branches
            // are needed because holders are reused across items.
            if (item.ServerFlag) {
                holder.deleteButton.visibility = View.GONE
            } else {
                holder.deleteButton.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 to 2 get type 0 and position 3 is the add tile. With no
        // items, position 0 is the add tile.
        return if (position == itemCount - 1)
            plusViewType
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == plusViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.com_image_plus, parent, false)
            return PlusViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_receipt_upload, parent, false)
            return ReceiptImageViewHolder(view)
        }
    }

    inner class ReceiptImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.item_receipt_img)
        val deleteButton = view.findViewById<ImageView>(R.id.item_receipt_delete_btn)

        init {
            // 初始化布局参数
            val layout = view.findViewById<FrameLayout>(R.id.item_receipt_upload_layout)
            if (screenWidth > 0) {
                val frameLayoutParams = layout.layoutParams
                // Integer division halves the width before the density-scaled margin is
                // subtracted. A width of 1080 and density 3 gives (540 - 90) * 0.75 = 337.
                frameLayoutParams.height = ((screenWidth / 2 - 30 * density) * 0.75).toInt()
            }

            view.setOnClick {
                // bindingAdapterPosition is read when the click happens, so the callback gets the
                // item at the holder's current index.
                val image = items[bindingAdapterPosition]
                onImageClick?.invoke(image.Path)
            }
            deleteButton.setOnClick {
                onDeleteClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    inner class PlusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            val text = view.findViewById<TextView>(R.id.com_image_plus_text)
            text.text = "点击上传回单"
            val layout = view.findViewById<FrameLayout>(R.id.com_image_plus_layout)
            if (screenWidth > 0) {
                val frameLayoutParams = layout.layoutParams
                frameLayoutParams.height = ((screenWidth / 2 - 30 * density) * 0.75).toInt()
            }
        }

        init {
            view.setOnClick {
                onAddClick?.invoke()
            }
        }
    }
}
