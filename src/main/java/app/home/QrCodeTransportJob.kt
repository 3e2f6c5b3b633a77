package app.home

import android.support.v4.media.a_2
import app.api.ApiServices
import com.ralritec.api.dto.transport.ReqAutoAcceptTransport
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.fragments.home.HomeViewModel

/**
 * postValue is used throughout so results can be published from a background coroutine.
 */
suspend fun HomeViewModel.qrCodeTransportJob(data: ReqAutoAcceptTransport) {
    val res = ApiServices.getApiService().autoAcceptTransport(data)
    // On a passing a_2.i check, home data is reloaded before the accept result is posted;
    // otherwise the server message is alerted.
    if (a_2.i(BusyModel.Companion, busy, res)) {
        loadDatas(true)
        autoAcceptResult.postValue(res.data)
    } else {
        this.alert.postValue(AlertMode.error(res.msg))
    }
}
