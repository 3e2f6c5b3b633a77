package area

import android.widget.PopupWindow
import com.ralritec.ui.components.areadict.AreaDictCompt

/**
 * Turns the area picker's arrow back when its popup closes (it points down while open).
 */
class PopupDismissListener(private val compt: AreaDictCompt) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        compt.arrowView.rotation = 0f
    }
}
