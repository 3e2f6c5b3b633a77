/*
 * Shows a list of LineData rows in a RecyclerView, with pages appended through addItems. Click
 * handlers are attached once per view holder and look up the row's item by bindingAdapterPosition
 * at click time, so a recycled holder always acts on the item it currently shows. Phone and
 * location taps go out through the nullable callbacks, and an avatar tap opens an image viewer
 * that holds only that avatar. onBindViewHolder picks between the summary box and the route box by
 * hasDest and fills the address texts from bizLocation.
 */
package com.ralritec.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.line.LineData
import com.ralritec.ui.base.models.PhotoData
import app.view.setOnClick
import app.imageviewer.ImageViewerHelper
import com.squareup.picasso.Picasso
import app.imageviewer.handlers.ImageViewerLauncher
import java.math.BigDecimal
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Transformer

class LineAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the parent's context, so it is set before any holder
     * exists that could be clicked.
     */
    private lateinit var ctx: Context
    @JvmField val items: MutableList<LineData> = mutableListOf()
    /**
     * Receives the tapped row's cellphone, which may be null; with no callback set the tap does
     * nothing.
     */
    public var onPhoneClick: ((String?) -> Unit)? = null
    public var onLocationClick: ((lat: BigDecimal?, lng: BigDecimal?) -> Unit)? = null

    inner class LineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        public val vendorName: TextView = itemView.findViewById(R.id.item_line_vendor_name)
        public val avatar: ImageView = itemView.findViewById(R.id.item_line_avatar)
        public val loadAddress: TextView = itemView.findViewById(R.id.item_line_load_addr)
        public val unloadAddr: TextView = itemView.findViewById(R.id.item_line_unload_addr)
        public val callButton: ImageView = itemView.findViewById(R.id.item_line_btn_call)
        public val locationButton: LinearLayout = itemView.findViewById(R.id.item_line_btn_location)
        public val summaryBox: LinearLayout = itemView.findViewById(R.id.item_line_box_summary)
        public val summaryText: TextView = itemView.findViewById(R.id.item_line_text_summary)
        public val lineBox: LinearLayout = itemView.findViewById(R.id.item_line_box_line)
        public val bizAddress: TextView = itemView.findViewById(R.id.item_line_biz_addr)

        init {
            avatar.setOnClick {
                // bindingAdapterPosition is the position within this adapter, so it still matches
                // items when a wrapper adds rows after it.
                val data = items[bindingAdapterPosition];
                if(!data.avatar.isNullOrBlank()) {
                    // A one-item list makes the viewer open on the avatar with nothing else to
                    // page through.
                    val images = listOf(PhotoData(1, data.avatar));
                    ImageViewerLauncher(ctx, ImageViewerHelper(), DataProvider(images[0], images), object : Transformer {}).launch();
                }
            }

            callButton.setOnClick {
                val data = items[bindingAdapterPosition];
                onPhoneClick?.invoke(data.cellphone)
            }

            locationButton.setOnClick {
                val data = items[bindingAdapterPosition];
                onLocationClick?.invoke(data.bizLocation?.lat, data.bizLocation?.lng)
            }

        }
    }


    /**
     * Appends a page and reports only the new range; for example, 20 items plus 10 new ones gives
     * notifyItemRangeInserted(20, 10), which covers rows 20 to 29.
     */
    public fun addItems(datas: List<LineData>) {
        val oldSize = items.size
        val newSize = datas.size;
        items.addAll(datas);
        this.notifyItemRangeInserted(oldSize, newSize)
    }


    /**
     * 返回 RecyclerView 中元素的个数
     */
    override
    fun getItemCount(): Int {
        return items.size
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    override
    fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ctx = viewGroup.context;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_line, viewGroup, false);
        return LineViewHolder(view);
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    override
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position];
        // The cast holds because onCreateViewHolder only creates LineViewHolder.
        val holder = viewHolder as LineViewHolder;

        // A recycled row drops the previous vendor's avatar and any load still pending for it.
        Picasso.get().cancelRequest(holder.avatar)
        holder.avatar.setImageDrawable(null)
        if (!data.avatar.isNullOrBlank()) {
            // The appended query asks for a resized image instead of the full file.
            var avatarUrl = data.avatar + "?x-oss-process=image/resize,w_110,m_fill";
            Picasso.get().load(avatarUrl).into(holder.avatar, null)
        }

        holder.vendorName.text = data.name

        // A null summary shows the fixed placeholder text.
        holder.summaryText.text = data.summary ?: "未填写简介";
        // Exactly one of the summary box and the route box is visible, so a recycled row never
        // shows both.
        holder.summaryBox.visibility = if (data.hasDest) View.GONE else View.VISIBLE
        holder.lineBox.visibility = if (data.hasDest) View.VISIBLE else View.GONE


        // Both branches set the two address texts, so a row without bizLocation does not keep the
        // previous item's addresses.
        data.bizLocation.also {
            if (it != null) {
                // Falls back to the city when the district is null or blank; for example, district
                // "" and city "A" shows "A".
                holder.loadAddress.text = (if (it.district.isNullOrBlank()) it.city else it.district);
                // Joins the non-null parts with no separator; parts that are blank but not null
                // are still included, as empty text.
                holder.bizAddress.text = listOfNotNull(it.province, it.city, it.district, it.town, it.detail).joinToString("");
            } else {
                holder.loadAddress.text = null
                holder.bizAddress.text = null
            }
        }
    }
}
