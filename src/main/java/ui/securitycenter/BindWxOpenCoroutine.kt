package ui.securitycenter

import android.support.v4.media.a_2
import com.ralritec.MainApplication
import com.ralritec.api.dto.wxopen.ReqAppBindWxOpen
import app.api.ApiServices
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel

/**
 * Sends the bind request; on success refreshes user info, otherwise shows the server's message as
 * an error.
 */
internal suspend fun BindWxOpenCoroutine(reqModel: ReqAppBindWxOpen, viewModel: SecurityCenterViewModel) {
    val apiService = ApiServices.getApiService()
    val bindWxOpen = apiService.bindWxOpen(reqModel)

    when (a_2.i(BusyModel.Companion, viewModel.busy, bindWxOpen)) {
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
