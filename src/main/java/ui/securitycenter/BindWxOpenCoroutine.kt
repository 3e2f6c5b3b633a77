/*
 * Sends the bindWxOpen request and routes its outcome into the security-center view model's busy
 * state, user info or alert.
 */
package ui.securitycenter

import com.ralritec.MainApplication
import com.ralritec.api.dto.wxopen.ReqAppBindWxOpen
import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel

internal suspend fun BindWxOpenCoroutine(reqModel: ReqAppBindWxOpen, viewModel: SecurityCenterViewModel) {
    val apiService = ApiServices.getApiService()
    val bindWxOpen = apiService.bindWxOpen(reqModel)

    // handleBusy receives the view model's busyState and the response; its Boolean picks success,
    // which reloads user info, or failure, which posts the server message as an error alert.
    when (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, bindWxOpen)) {
        true -> {
            MainApplication.refreshUserInfo()
        }

        false -> {
            viewModel.alert.postValue(
                AlertMode.error(bindWxOpen.msg)
            )
        }
    }

}
