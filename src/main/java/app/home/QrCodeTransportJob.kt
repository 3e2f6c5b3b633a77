package app.home

import app.util.BusyStateHelper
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
    // On a passing busy check, home data is reloaded before the accept result is posted;
    // otherwise the server message is alerted.
    if (BusyStateHelper.handleBusy(BusyModel.Companion, busyState, res)) {
        loadDatas(true)
        autoAcceptResult.postValue(res.data)
    } else {
        this.alert.postValue(AlertMode.error(res.msg))
    }
}
