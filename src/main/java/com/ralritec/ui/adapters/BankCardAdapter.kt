/*
 * Shows the user's bank cards followed by one extra add-card row. getItemCount adds one slot after
 * the cards, getItemViewType gives that last slot addViewType, and onCreateViewHolder inflates the
 * card or add-card layout to match. Binding fills each card row with its name, number, a bank icon
 * looked up by bank code and a background color chosen by bank code. Card taps report the card id,
 * and the add row calls onAddClickListener.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.bankCard.BankCardData
import app.view.setOnClick
import java.util.Locale

class BankCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<BankCardData>()
    var onItemClickListener: ((id: Long) -> Unit)? = null
    var onAddClickListener: (() -> Unit)? = null
    val addViewType = 1
    /**
     * With 3 cards there are 4 rows: positions 0 to 2 are cards (type 0) and position 3 is the add
     * row. With no cards, the add row is the only one.
     */
    override fun getItemCount() = items.size + 1
    override fun getItemViewType(position: Int) =
        if (position < itemCount - 1) 0 else addViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context for the resource lookups in onBindViewHolder. It must be set
        // here, before any bind, because reading the lateinit earlier throws.
        ctx = parent.context
        return if (viewType == addViewType) {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_bind_bank_card, parent, false)
            AddCardViewHolder(itemView)
        } else {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_bank_card, parent, false)
            BankCardViewHolder(itemView)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is AddCardViewHolder) {
            // 判断是否是添加银行卡的按钮
            if (holder is BankCardViewHolder && position < itemCount - 1) {
                val card = items[position]
                holder.nameView.text = card.bankName
                holder.codeView.text = card.code
                holder.typeView.text = "储蓄卡"
                // A bank code of ICBC gives the name ic_bank_icbc, and a null code gives
                // ic_bank_null.
                val iconName = "ic_bank_${card.bankCode?.lowercase(Locale.ROOT)}"
                val res = ctx.resources
                // getIdentifier returns 0 when no drawable of that name exists in the com.ralritec
                // package, and in that case the icon falls back to ic_bank_default.
                val iconId = res.getIdentifier(iconName, "drawable", "com.ralritec")
                holder.iconView.setImageResource(if (iconId == 0) R.drawable.ic_bank_default else iconId)
                // Each listed group of bank codes shares one color int; any code not listed,
                // including null, uses the last value.
                val typeColor = when (card.bankCode) {
                    "SPABANK" -> {
                        -0x1397e5
                    }
                    "ABC", "NCB", "PSBC" -> {
                        -0xff636a
                    }
                    "BOC", "CMB", "GDB", "GZB", "JJB", "ICBC", "CITIC", "BJBANK", "HXBANK" -> {
                        -0x47e3de
                    }
                    "CCB", "CIB", "COMM", "SPDB" -> {
                        -0xf1cb7c
                    }
                    else -> {
                        -0x1859fe
                    }
                }
                holder.rootView.background = ColorDrawable(typeColor)
            }
        }
    }

    lateinit var ctx: Context

    inner class BankCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView =
            itemView.findViewById<LinearLayout>(R.id.item_bank_card_root)
        val nameView =
            itemView.findViewById<TextView>(R.id.bank_card_name)
        val iconView =
            itemView.findViewById<ImageView>(R.id.bank_card_icon)
        val codeView =
            itemView.findViewById<TextView>(R.id.bank_card_code)
        val typeView =
            itemView.findViewById<TextView>(R.id.bank_card_type)

        init {
            // The card is read at click time through bindingAdapterPosition, which for card rows
            // is also the index into items.
            itemView.setOnClick { _ ->
                val card = items[bindingAdapterPosition]
                onItemClickListener?.invoke(card.id)
            }
        }
    }

    inner class AddCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClick { onAddClickListener?.invoke() }
        }
    }
}
