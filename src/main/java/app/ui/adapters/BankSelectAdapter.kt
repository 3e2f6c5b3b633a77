/*
 * Shows a selectable list of banks, each row with the bank's name and an icon looked up by the
 * bank's key. Rows are inflated once and then recycled: the holder kept in the view's tag caches
 * the two child views. The owner fills items and sets onItemClick, and each bound row passes its
 * own item to that callback when tapped.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ralritec.R
import com.ralritec.api.dto.util.GeneralDictData
import app.view.setOnClick

class BankSelectAdapter(private var context: Context) : BaseAdapter() {

    /**
     * Public and mutable, so the owner fills it directly; getCount and getView read it on every
     * call.
     */
    @JvmField val items = ArrayList<GeneralDictData>()

    /**
     * Left null, taps on rows do nothing.
     */
    var onItemClick: ((item: GeneralDictData) -> Unit)? = null

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): GeneralDictData? {
        // Returns null only for an empty list; a bad position in a non-empty list still throws.
        return if (items.size > 0) items[position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: BankSelectViewHolder
        val cv: View
        // A recycled row already holds its holder in the tag, so findViewById runs once per
        // inflated row.
        if (convertView == null) {
            holder = BankSelectViewHolder()
            cv = LayoutInflater.from(context).inflate(R.layout.item_bank, null)

            holder.bankName = cv.findViewById(R.id.bank_select_bank_name)
            holder.bankIcon = cv.findViewById(R.id.bank_select_bank_icon)

            cv.tag = holder
        }
        else {
            holder = convertView.tag as BankSelectViewHolder
            cv = convertView
        }

        if (items.size > 0) {
            val item = items[position]

            holder.bankName.setText(item.valName)
            // Bank icons are drawables named after the bank's key; unknown banks get the default icon
            val iconName = "ic_bank_" + item.keyName?.lowercase()
            // getIdentifier gives 0 when no drawable has that name, and a null resources also
            // gives 0. For example, keyName "ABC" looks up "ic_bank_abc", while a null keyName
            // yields "ic_bank_null".
            val resId: Int = cv.resources?.getIdentifier(iconName, "drawable", "com.ralritec") ?: 0

            if (resId > 0)
                holder.bankIcon.setImageResource(resId)
            else holder.bankIcon.setImageResource(R.drawable.ic_bank_default)

            // The listener is set again on each bind, so a recycled row reports the item now at
            // its position.
            cv.setOnClick {
                onItemClick?.invoke(item)
            }
        }

        return cv
    }

    class BankSelectViewHolder {
        lateinit var bankName: TextView
        lateinit var bankIcon: ImageView
    }

}
