/*
 * Lists payment records as balance detail rows. Rows are appended through addItems, which notifies
 * only the inserted range, and a tap on a row reports that record's id to onItemClickListener.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.bizOrder.PaymentData
import app.view.setOnClick

class BalanceDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<PaymentData>()
    var onItemClickListener: ((id: Long) -> Unit)? = null
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_balance_detail, parent, false)
        return BalanceDetailViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = items[position]
        val viewHolder = holder as BalanceDetailViewHolder
        // Maps tradeClass codes 1 to 5 to fixed labels; any other value, including 0, shows the
        // catch-all label.
        viewHolder.nameView.text = when (detail.tradeClass) {
            1 -> "充值"
            2 -> "提现"
            3 -> "交易"
            4 -> "退款"
            5 -> "账户间转款"
            else -> "其他"
        }
        viewHolder.commentView.text = detail.name
        // The amount is held in cents and shown with two decimals, e.g. 12345 becomes 123.45.
        viewHolder.amountView.text = String.format("%.2f", detail.amount.toDouble() / 100f)
        // The balance column is always cleared, so a recycled view never keeps an old value.
        viewHolder.balanceView.text = ""
        viewHolder.codeView.text = "订单号：${detail.bizOrderCode}"
        viewHolder.timeView.text = detail.strPayDt
    }

    fun addItems(datas: List<PaymentData>) {
        // Insertion starts at the old size: with 10 rows and 5 new records, positions 10 to 14 are
        // announced as inserted.
        val positionStart = this.items.size
        val count = datas.size
        this.items.addAll(datas)
        this.notifyItemRangeInserted(positionStart, count)
    }

    inner class BalanceDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.balance_detail_item_name)
        val commentView = itemView.findViewById<TextView>(R.id.balance_detail_item_comment)
        val amountView = itemView.findViewById<TextView>(R.id.balance_detail_item_amount)
        val balanceView = itemView.findViewById<TextView>(R.id.balance_detail_item_balance)
        val codeView = itemView.findViewById<TextView>(R.id.balance_detail_item_code)
        val timeView = itemView.findViewById<TextView>(R.id.balance_detail_item_time)

        init {
            itemView.setOnClick {
                // The record is looked up at click time through bindingAdapterPosition, so the id
                // matches the row's current position rather than its position when the holder was
                // created.
                val detail = items[bindingAdapterPosition]
                onItemClickListener?.invoke(detail.id)
            }
        }
    }
}
