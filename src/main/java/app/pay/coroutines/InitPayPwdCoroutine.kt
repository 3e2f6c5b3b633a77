package app.pay.coroutines

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.MainApplication
import com.ralritec.api.dto.security.ReqInitPayPwd
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.dialogs.pay.PayViewModel

suspend fun initPayPwd(pwd: String, viewModel: PayViewModel) {
    val response = ApiServices.apiService.initPayPwd(ReqInitPayPwd(pwd))
    // The success steps run only when handleBusy returns true. The user info refresh is requested
    // before payPwdSet is posted.
    if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        MainApplication.refreshUserInfo()
        viewModel.payPwdSet.postValue(true)
    }
}
