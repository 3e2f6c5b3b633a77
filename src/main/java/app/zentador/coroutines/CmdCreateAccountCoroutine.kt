package app.zentador.coroutines

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel

/** Opens the carrier's fuel-card account; success sets `isRefreshing`, which closes the page with RESULT_OK. */
suspend fun createAccount(vm: ZentaDorTongAgreementViewModel) {
    val response = ApiServices.getApiService().openZentaDorTong()
    if (BusyStateHelper.handleBusy(BusyModel, vm.busyState, response)) vm.isRefreshing.postValue(true)
    else vm.alert.postValue(AlertMode.error(response.msg))
}
