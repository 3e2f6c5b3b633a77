/*
 * Handles a tap on a car length cell in a GridView: each visible cell is restyled so only the
 * tapped one has the primary background and white text, then the tapped entry's code and name are
 * copied into the selector's checkCarLength.
 */
package app.ui.carType

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralritec.R
import com.ralritec.api.dto.general.CarTypeData
import com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt

class CarLengthItemClickListener(private val selector: CarTypeSelectorCompt): AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The tapped view must be a direct child of the GridView, or this cast throws.
        val viewGroup = view.parent as GridView
        for (j in 0 until viewGroup.childCount) {
            // The grid holds children for the visible cells only; child j shows the car length at
            // firstVisiblePosition + j.
            val itemLayout = viewGroup.getChildAt(j) as LinearLayout
            val textName = itemLayout.findViewById<TextView>(R.id.car_type_item_name)
            // Adapter positions and child indexes differ once the grid scrolls: with
            // firstVisiblePosition 4 and position 6, child 2 is highlighted.
            val color = if (viewGroup.firstVisiblePosition + j == position) {
                itemLayout.background = selector.context.getDrawable(R.drawable.bg_primary)
                Color.WHITE
            } else {
                itemLayout.background = selector.context.getDrawable(R.drawable.bg_white_border)
                selector.context.getColor(R.color.text_gray_color)
            }

            textName.setTextColor(color)
        }

        // A new CarTypeData is assigned rather than editing the current one, and only code and
        // name are taken from carLengths[position].
        selector.checkCarLength = CarTypeData()
        selector.checkCarLength.code = selector.carLengths[position].code
        selector.checkCarLength.name = selector.carLengths[position].name

    }
}
