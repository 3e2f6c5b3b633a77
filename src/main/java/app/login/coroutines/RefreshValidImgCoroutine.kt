package app.login.coroutines

import app.api.ApiServices
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.pages.login.LoginViewModel

suspend fun refreshValidImg(model: LoginViewModel) {
    val response = ApiServices.apiService.validImage()
    if (!response.result) {
        model.alert.postValue(AlertMode.warn(response.msg))
        return
    }
    val validData = response.data
    if (validData != null) {
        // A missing sign stores an empty string, so account is never null. The image is posted
        // only when present.
        model.account = validData.sign ?: ""
        validData.img?.let {
            model.message.postValue(it)
        }
    }
}
