/*
 * The pad keeps typed digits in pwd and mirrors them onto six dot views. Each key press goes
 * through type, and the delete key trims pwd. Once pwd reaches the dot count, the dialog closes
 * and onConfirm receives the digits.
 */
package input

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.setOnClick
import com.ralritec.R

/**
 * Pay-password pad over dialog_pay_password: six digits typed on its own keypad; the sixth digit
 * closes the dialog and hands the password to onConfirm.
 */
class InputDialog(context: Context) : Dialog(context, R.style.ActionSheetDialogStyle) {
    /**
     * Defaults to doing nothing, so if a caller never sets it the typed password is dropped.
     */
    @JvmField
    var onConfirm: (String) -> Unit = {}

    private val pwd = StringBuilder()
    private val dots: List<TextView>

    init {
        setContentView(R.layout.dialog_pay_password)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dots = listOf(
            R.id.pay_password_pwd1, R.id.pay_password_pwd2, R.id.pay_password_pwd3,
            R.id.pay_password_pwd4, R.id.pay_password_pwd5, R.id.pay_password_pwd6
        ).map { findViewById<TextView>(it) }
        findViewById<View>(R.id.close_pay_password_dialog).setOnClick { dismiss() }
        // The list index is the digit, so this list must stay in btn0 to btn9 order.
        listOf(
            R.id.pay_password_btn0, R.id.pay_password_btn1, R.id.pay_password_btn2, R.id.pay_password_btn3,
            R.id.pay_password_btn4, R.id.pay_password_btn5, R.id.pay_password_btn6, R.id.pay_password_btn7,
            R.id.pay_password_btn8, R.id.pay_password_btn9
        ).forEachIndexed { digit, id -> findViewById<View>(id).setOnClick { type(digit) } }
        findViewById<View>(R.id.pay_password_btn_del).setOnClick {
            // Delete on an empty password does nothing.
            if (pwd.isNotEmpty()) pwd.deleteCharAt(pwd.length - 1)
            showDots()
        }
    }

    fun setMessage(message: String) {
        findViewById<TextView>(R.id.pay_password_tip).text = message
    }

    private fun type(digit: Int) {
        // Taps after the sixth digit are ignored.
        if (pwd.length >= dots.size) return
        pwd.append(digit)
        showDots()
        // For example, keys 1, 2, 3, 4, 5, 6 give "123456". dismiss runs before onConfirm.
        if (pwd.length == dots.size) {
            dismiss()
            onConfirm(pwd.toString())
        }
    }

    /**
     * Positions below pwd.length show a dot, and the rest are cleared.
     */
    private fun showDots() = dots.forEachIndexed { i, dot -> dot.text = if (i < pwd.length) "●" else "" }
}
