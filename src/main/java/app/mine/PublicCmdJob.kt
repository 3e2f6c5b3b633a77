package app.mine

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.MainApplication
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.fragments.mine.MineViewModel

suspend fun MineViewModel.publicCmdJob() {
    val res = ApiServices.getApiService().getPublicInfo()
    // When the busy check fails, only an error alert is posted and user info is not refreshed.
    if (BusyStateHelper.handleBusy(BusyModel.Companion, busyState, res)) {
        MainApplication.refreshUserInfo()
    } else {
        this.alert.postValue(AlertMode.error(res.msg))
    }
}
