package app.ui.carType

import android.view.View
import com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt

/**
 * The "close" text of the car type sheet: closes the sheet and keeps the last choice.
 */
class DialogCloseClick(private val selector: CarTypeSelectorCompt) : (View) -> Unit {
    override fun invoke(view: View) {
        selector.dialog.dismiss()
    }
}
