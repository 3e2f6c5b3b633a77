/*
 * Fills a list with car type names from a fixed list passed in at construction. Each row view
 * keeps its name TextView in a holder in its tag, so a recycled row skips the lookup.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralritec.R
import com.ralritec.api.dto.general.CarTypeData

class CarTypeAdapter(var context: Context?, var carTypes: ArrayList<CarTypeData>) : BaseAdapter() {
    override fun getCount(): Int {
        return carTypes.size
    }

    /**
     * Unlike getItem in BankSelectAdapter, this never returns null; a position out of range
     * throws.
     */
    override fun getItem(position: Int): CarTypeData {
        return carTypes[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var holder: CarTypeViewHolder
        lateinit var cv: View

        if (convertView == null) {
            holder = CarTypeViewHolder()
            cv = LayoutInflater.from(context).inflate(R.layout.item_car_type, null)


            holder.name = cv.findViewById(R.id.car_type_item_name)

            cv.tag = holder
        }
        else {
            holder = convertView.tag as CarTypeViewHolder
            cv = convertView
        }

        val item = carTypes[position]

        // If the layout lacked the id, name stays null and the row shows no text instead of
        // crashing.
        holder.name?.text = item.name

        return cv
    }

    class CarTypeViewHolder {
        var name: TextView? = null
    }
}
