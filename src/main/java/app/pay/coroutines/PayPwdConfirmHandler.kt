/*
 * Handles the second entry of a new payment password: a match shows the busy state and starts
 * initPayPwd in the view model scope, while a mismatch posts an error alert and dismisses the
 * fragment.
 */
package app.pay.coroutines

import androidx.lifecycle.viewModelScope
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.dialogs.pay.PayFragment
import kotlinx.coroutines.launch

class PayPwdConfirmHandler(private val firstPayPwd: String, private val fragment: PayFragment) : (String) -> Unit {
    override fun invoke(confirmPayPwd: String) {
        // Exact string comparison with the first entry passed at construction.
        if (confirmPayPwd == firstPayPwd) {
            val viewModel = fragment.viewModel
            viewModel.busyState.postValue(BusyModel.show())
            // starts the coroutine in the view model's scope with its error handler
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                initPayPwd(confirmPayPwd, viewModel)
            }
        } else {
            fragment.viewModel.alert.postValue(AlertMode.error("两次输入的密码不一致"))
            fragment.dismiss()
        }
    }
}
