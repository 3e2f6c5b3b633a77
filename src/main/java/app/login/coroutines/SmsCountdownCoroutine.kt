package app.login.coroutines

import android.util.Log
import app.api.ApiServices
import app.imageviewer.ImageViewerHelper
import com.ralritec.api.dto.security.ReqSendLoginValidCode
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.login.LoginViewModel
import app.util.BusyStateHelper

suspend fun smsCountdown(model: LoginViewModel) {
    val response = ApiServices.apiService.sendValidCode(
        ReqSendLoginValidCode(
            model.phone,
            "carrier",
            model.password,
            model.account
        )
    )
    // When handleBusy returns false, the server message is shown and no countdown starts.
    if (!BusyStateHelper.handleBusy(BusyModel, model.busyState, response)) {
        Log.i("LoginSms", response.msg)
        model.alert.postValue(AlertMode.warn(response.msg))
        return
    }
    // Posts 60 down to 0, which is 61 values one second apart. Cancelling stops it at the next
    // delay.
    for (i in 60 downTo 0) {
        model.countdown.postValue(i)
        ImageViewerHelper.delayMillis(1000L)
    }
}
