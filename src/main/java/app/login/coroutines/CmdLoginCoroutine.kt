package app.login.coroutines

import app.api.ApiServices
import com.ralritec.MainApplication
import com.ralritec.api.dto.security.ReqCarrierLogin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.pages.login.LoginViewModel

suspend fun cmdLogin(model: LoginViewModel) {
    val response = ApiServices.apiService.login(
        ReqCarrierLogin(
            model.phone,
            model.verifyCode
        )
    )
    // On failure the server message is shown as a warning, and login state is left unchanged.
    if (!response.result) {
        model.alert.postValue(AlertMode.warn(response.msg))
        return
    }
    val loginData = response.data
    if (loginData != null) {
        // Success is posted only when a token is returned. A missing data or token ends without
        // any message.
        loginData.token?.let {
            MainApplication.saveToken(it)
            MainApplication.refreshUserInfo()
            model.loginSuccess.postValue(true)
        }
    }
}
