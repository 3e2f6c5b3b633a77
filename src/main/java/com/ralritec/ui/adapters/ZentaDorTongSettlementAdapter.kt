/*
 * Shows settlement orders as rows of order code, fuel station, amount, operator and creation time,
 * with no click handling. Pages come in through addItems, which appends to the shared items list
 * and notifies RecyclerView of only the inserted range. Binding reads rows straight from that list
 * by position.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.zentaDorTong.ZentaDorTongOrderData

class ZentaDorTongSettlementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<ZentaDorTongOrderData>()

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fct_settlement, parent, false)

        return SettlementViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = items[position]

        (holder as SettlementViewHolder).apply {
            codeView.text = obj.orderCode
            fuelStationView.text = obj.fuelStationName
            // The amount is treated as hundredths and printed with two decimals: 12345 becomes
            // "123.45" and 5 becomes "0.05".
            amountView.text = String.format("%.2f", obj.amount.toDouble() / 100)
            employeeView.text = obj.operator
            createDtView.text = obj.strCreateDt
        }
    }

    override fun getItemCount(): Int = items.size

    ///////////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////////

    fun addItems(datas: List<ZentaDorTongOrderData>) {
        // The old size is taken before addAll because it is the first new position: starting from
        // 0 items, a page of 15 is inserted at 0 with a count of 15.
        val insert = items.size

        val count = datas.size
        items.addAll(datas)

        notifyItemRangeInserted(insert, count)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ///////////////////////////////////////////////////////////////////////////

    inner class SettlementViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder here and reused on every bind.
         */
        val codeView = view.findViewById<TextView>(R.id.cft_settlement_code)
        val fuelStationView = view.findViewById<TextView>(R.id.cft_settlement_fuel_station_name)
        val amountView = view.findViewById<TextView>(R.id.cft_settlement_amount)
        val employeeView = view.findViewById<TextView>(R.id.cft_settlement_employee_name)
        val createDtView = view.findViewById<TextView>(R.id.cft_settlement_create_dt)
    }
}
