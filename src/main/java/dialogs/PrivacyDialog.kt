/*
 * Consent dialog that hands its four taps to the three callbacks the caller sets.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import com.ralritec.R

/**
 * Privacy consent shown before first use: the two agreement links, agree and decline.
 */
class PrivacyDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    /**
     * Receives "login" or "privacy", depending on which link was tapped.
     */
    var onAgreementLink: ((String) -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_privacy)
        // Back and outside taps cannot close the dialog; only agree or decline do.
        setCancelable(false)
        findViewById<View>(R.id.privacy_link_login)!!.setOnClickListener { onAgreementLink?.invoke("login") }
        findViewById<View>(R.id.privacy_link_privacy)!!.setOnClickListener { onAgreementLink?.invoke("privacy") }
        findViewById<View>(R.id.privacy_agree)!!.setOnClickListener {
            // The dialog is dismissed first, so the callback runs with it closed. If no callback
            // is set, the tap just closes the dialog.
            dismiss()
            onConfirm?.invoke()
        }
        findViewById<View>(R.id.privacy_decline)!!.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }
}
