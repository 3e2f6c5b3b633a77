package app.mine

import android.support.v4.media.a_2
import app.api.ApiServices
import com.ralritec.MainApplication
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.fragments.mine.MineViewModel

suspend fun MineViewModel.publicCmdJob() {
    val res = ApiServices.getApiService().getPublicInfo()
    // When the a_2.i check fails, only an error alert is posted and user info is not refreshed.
    if (a_2.i(BusyModel.Companion, busy, res)) {
        MainApplication.refreshUserInfo()
    } else {
        this.alert.postValue(AlertMode.error(res.msg))
    }
}
