package app.ui.carType

import android.view.View
import com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt

/**
 * The confirm button of the car type sheet: shows the picked type (and length, in "carTypeLength"
 * mode) in the field, then closes the sheet.
 */
class DialogConfirmClick(private val selector: CarTypeSelectorCompt) : (View) -> Unit {
    override fun invoke(view: View) {
        val length = if (selector.selectionMode == "carTypeLength") selector.checkCarLength.name else null
        val names = listOfNotNull(selector.checkCarType.name, length)
        if (names.isNotEmpty()) {
            selector.tipView.text = names.joinToString(" ")
        }
        selector.dialog.dismiss()
    }
}
