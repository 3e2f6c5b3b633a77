package app.pay.coroutines

import androidx.lifecycle.viewModelScope
import com.amap.api.col._3l.b7
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.dialogs.pay.PayFragment

/**
 * Invoked with the re-entered password. Only an exact match with the first entry submits it.
 */
class PayPwdConfirmHandler(private val firstPayPwd: String, private val fragment: PayFragment) : (String) -> Unit {
    override fun invoke(confirmPayPwd: String) {
        if (confirmPayPwd == firstPayPwd) {
            val viewModel = fragment.viewModel
            viewModel.busyState.postValue(BusyModel.show())
            // starts the coroutine in the view model's scope on its dispatcher
            b7.j(viewModel.viewModelScope, viewModel.dispatcher, 0, {
                initPayPwd(confirmPayPwd, viewModel)
            }, 2)
        } else {
            // On a mismatch the dialog is closed, so both entries must be typed again.
            fragment.viewModel.alert.postValue(AlertMode.error("两次输入的密码不一致"))
            fragment.dismiss()
        }
    }
}
