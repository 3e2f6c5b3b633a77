package app.ui.cargo

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.cargoDetail.CargoDetailViewModel

suspend fun cargoDetailLoad(goodsId: Long, viewModel: CargoDetailViewModel) {
    val response = ApiServices.getApiService().getGoodsDetail(goodsId)
    // Detail is posted only when the busy check returns true and data is non-null.
    if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        response.data?.let { viewModel.detailLiveData.postValue(it) }
    } else {
        // Otherwise the response message is shown as an error alert.
        viewModel.alert.postValue(AlertMode.error(response.msg))
    }
}
