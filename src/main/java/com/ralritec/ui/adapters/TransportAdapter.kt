/*
 * Shows transport orders in a RecyclerView, each row with the shipper's avatar and name, the
 * route, a cargo line, a date and a progress label. The item list is private, so callers change it
 * only through appendData and replaceData, which also send the matching change notifications. Row
 * taps report the order id through onItemClick, and call-button taps report shipperPhone through
 * onCallClick. Both are looked up at the holder's current position.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.transport.TransportData
import app.view.setOnClick
import com.squareup.picasso.Picasso

class TransportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val items: ArrayList<TransportData> = ArrayList()
    var onItemClick: ((Long?) -> Unit)? = null
    var onCallClick: ((String?) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TransportViewHolder
        val item = items[position]
        // An empty avatar url starts no load. Otherwise a fixed resize query is appended before
        // Picasso loads the image.
        if (!TextUtils.isEmpty(item.shipperAvatar)) {
            Picasso.get()
                .load(item.shipperAvatar + "?x-oss-process=image/resize,w_110,m_fill")
                .into(holder.avatar, null)
        }
        holder.name.text = item.shipperName

        holder.load.text = formatAddress(item.loadInfo)
        holder.unload.text = formatAddress(item.unLoadInfo)
        // Null parts become empty text, so the spaces and slash still appear when a field is
        // missing.
        holder.cargoInfo.text =
            "${item.goodsTypeName ?: ""} ${item.goodsName ?: ""} / ${item.goodsQuantity ?: ""}"
        holder.lastDt.text = item.strCreateDt
        // Progress codes -1000, 0, 100, 200 and 1000 get fixed labels, and any other value gets
        // the fallback label.
        holder.state.text = when (item.progress) {
            -1000 -> "已取消"
            0 -> "待接单"
            100 -> "已接单"
            200 -> "已完成(未支付)"
            1000 -> "已完成(已支付)"
            else -> "未知"
        }
    }

    /**
     * Adds to the end and reports only the new range. For example, 10 existing items plus 5 new
     * ones notify an insert of 5 at position 10.
     */
    fun appendData(datas: List<TransportData>) {
        val oldSize = items.size
        val add = datas.size
        items.addAll(datas)
        notifyItemRangeInserted(oldSize, add)
    }

    /**
     * Removal is reported before appending, and because the list is then empty, appendData inserts
     * from 0. For example, 10 old and 4 new items give remove(0, 10) and then insert(0, 4).
     */
    fun replaceData(datas: List<TransportData>) {
        val oldSize = items.size
        items.clear()
        notifyItemRangeRemoved(0, oldSize)
        appendData(datas)
    }

    /**
     * Follows the same rule as TodayCargoAdapter.formatAddress. An adCode with remainder 0 mod 100
     * joins province and city, any other joins city and district, and a null location gives empty
     * text.
     */
    fun formatAddress(data: LocationData?): String {
        if (data == null) return ""
        val sb = StringBuilder()
        return if (data.adCode % 100 == 0L)
            sb.append(data.province).append(data.city).toString()
        else
            sb.append(data.city).append(data.district).toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_transport, parent, false)
        return TransportViewHolder(view)
    }

    inner class TransportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar = view.findViewById<ImageView>(R.id.com_transport_avatar)
        val name = view.findViewById<TextView>(R.id.com_transport_name)
        val load = view.findViewById<TextView>(R.id.com_transport_load)
        val unload = view.findViewById<TextView>(R.id.com_transport_unload)
        val cargoInfo = view.findViewById<TextView>(R.id.com_transport_cargo_info)
        val lastDt = view.findViewById<TextView>(R.id.com_transport_last_dt)
        val state = view.findViewById<TextView>(R.id.com_transport_state)

        init {
            val callButton = view.findViewById<ImageView>(R.id.com_transport_btn_call)
            view.setOnClick {
                Log.i("TransportAdapter", "item view is clicked")
                onItemClick?.invoke(items[bindingAdapterPosition].id)
            }
            callButton.setOnClick {
                Log.i("TransportAdapter", "call button is clicked")
                onCallClick?.invoke(items[bindingAdapterPosition].shipperPhone)
            }
        }
    }
}
