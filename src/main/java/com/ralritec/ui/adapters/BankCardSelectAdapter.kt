/*
 * Shows a list of bank cards to choose from, each row a name line and a bank icon, and reports the
 * tapped card through itemClickListener. Callers fill the public items list. onCreateViewHolder
 * stores the parent's context, which onBindViewHolder then uses to look up icon drawables by name.
 * Each holder's click handler reads items at the holder's current adapter position.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.bankCard.BankCardData
import app.view.setOnClick
import java.util.Locale

class BankCardSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<BankCardData>()

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_card_select, parent, false)

        return BankCardViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = items[position]

        (holder as BankCardViewHolder).apply {
            val code = obj.code
            // Every asterisk is stripped from the code, so a code such as "****1234" shows as the
            // bank name followed in parentheses by a label and 1234; a null or blank code shows a
            // placeholder label instead.
            nameView.text = "${obj.bankName}(${
                when {
                    code == null || code.isBlank() -> "未知"
                    else -> "尾号：${code.replace("*", "")}"
                }
            })"

            // Falls back to the default icon when no drawable matches the bank code
            val iconName = "ic_bank_${obj.bankCode?.lowercase(Locale.ROOT)}"
            val resId = context.resources.getIdentifier(iconName, "drawable", "com.ralritec")
            iconView.setImageResource(if (resId == 0) R.drawable.ic_bank_default else resId)
        }
    }

    override fun getItemCount(): Int = items.size

    ///////////////////////////////////////////////////////////////////////////
    // Pass Event
    ///////////////////////////////////////////////////////////////////////////

    var itemClickListener: ((BankCardData) -> Unit)? = null

    ///////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ///////////////////////////////////////////////////////////////////////////

    inner class BankCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val nameView = view.findViewById<TextView>(R.id.item_bankcard_sel_name)
        val iconView = view.findViewById<ImageView>(R.id.item_bankcard_sel_ico)

        init {
            view.setOnClick {
                items[bindingAdapterPosition].also {
                    itemClickListener?.invoke(it)
                }
            }
        }
    }
}
