package app.bankcard.ui

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.MainApplication
import com.ralritec.api.dto.security.ReqInitPayPwd
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.bankCard.BankCardActivity
import kotlinx.coroutines.launch

/**
 * Invoked with the re-entered password. Only an exact match with the first entry is set; the
 * refreshed carrier info then lets the unbind ask for it.
 */
class PayPwdRepeatCheckAction(private val firstPayPwd: String, private val activity: BankCardActivity) : (String) -> Unit {
    override fun invoke(confirmPayPwd: String) {
        val model = activity.viewModel
        if (confirmPayPwd != firstPayPwd) {
            model.alert.postValue(AlertMode.error("两次输入的密码不一致"))
            return
        }
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            val response = ApiServices.getApiService().initPayPwd(ReqInitPayPwd(confirmPayPwd))
            if (BusyStateHelper.handleBusy(BusyModel, model.busyState, response)) {
                MainApplication.refreshUserInfo()
                model.alert.postValue(AlertMode.success("支付密码设置成功"))
            } else model.alert.postValue(AlertMode.error(response.msg))
        }
    }
}
