/*
 * Shows a full-screen, centered confirm dialog built from the dialog_common layout, whose two
 * buttons each run an optional callback and then dismiss the dialog. Callers construct it, fill
 * the four texts with setContent, assign onConfirm or onCancel, and call showCancelButton when the
 * second button should appear.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ralritec.R
import app.view.setOnClick

class CommonDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_common)
        // Outside touches are ignored, so only the buttons close the dialog by touch.
        this.setCanceledOnTouchOutside(false)
        this.window?.setGravity(Gravity.CENTER)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        this.confirmButton = findViewById(R.id.yes)
        this.cancelButton = findViewById(R.id.no)

        // These casts throw if the title or message view in the layout is not a TextView.
        this.titleView = findViewById<View>(R.id.title) as TextView
        this.messageView = findViewById<View>(R.id.message) as TextView
        // The callback runs before dismiss, so it still sees the dialog showing; with a null
        // callback the click only dismisses.
        confirmButton?.setOnClick {
            onConfirm?.invoke()
            dismiss()
        }
        cancelButton?.setOnClick {
            onCancel?.invoke()
            dismiss()
        }
    }

    /**
     * Requires all four views to exist in the layout, since each !! throws on a missing view.
     */
    fun setContent(titleStr: String, messageStr: String, confirmBtnTitle: String, cancelBtnTitle: String) {
        this.titleView!!.text = titleStr
        this.messageView!!.text = messageStr
        this.confirmButton!!.text = confirmBtnTitle
        this.cancelButton!!.text = cancelBtnTitle
    }

    fun showCancelButton() {
        this.cancelButton?.visibility = View.VISIBLE
    }

}
