/*
 * Lists cargo entries as text rows in a RecyclerView, one CargoViewHolder per PlateGoodsData. Each
 * bind fills five TextViews from the item, and formatAddress turns the load and unload locations
 * into short place names. Callers fill items directly and must notify the adapter themselves.
 */
package com.ralritec.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.goods.PlateGoodsData

class TodayCargoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<PlateGoodsData>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as CargoViewHolder

        holder.loadText.text = formatAddress(item.loadInfo)
        holder.unloadText.text = formatAddress(item.unLoadInfo)
        // Shown as type(name)/quantity. Kotlin string templates print a null field as the word
        // null.
        holder.carNeedText.text = "${item.goodsTypeName}(${item.goodsName})/${item.goodsQuantity}"
        holder.goodsInfoText.text = "${item.loadUnloadRequest}/${item.payComment}"
        holder.createDtText.text = item.strCreateDt
    }

    /**
     * Returns empty text for a null location. An adCode that divides evenly by 100 joins province
     * and city, and any other adCode joins city and district. For example, 110100 gives province
     * plus city and 110105 gives city plus district.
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_today_cargo, parent, false)
        return CargoViewHolder(view)
    }

    inner class CargoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val loadText = view.findViewById<TextView>(R.id.today_item_cargo_load)
        val unloadText = view.findViewById<TextView>(R.id.today_item_cargo_unload)
        val carNeedText = view.findViewById<TextView>(R.id.today_item_cargo_car_need)
        val goodsInfoText = view.findViewById<TextView>(R.id.today_item_cargo_goods_info)
        val createDtText = view.findViewById<TextView>(R.id.today_item_cargo_create_dt)
    }
}
