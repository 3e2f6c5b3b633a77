package app.ui.cargo

import android.support.v4.media.a_2
import app.api.ApiServices
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.cargoDetail.CargoDetailViewModel

suspend fun cargoDetailLoad(goodsId: Long, viewModel: CargoDetailViewModel) {
    val response = ApiServices.getApiService().getGoodsDetail(goodsId)
    // Detail is posted only when a_2.i returns true and data is non-null.
    if (a_2.i(BusyModel.Companion, viewModel.busyState, response)) {
        response.data?.let { viewModel.detailLiveData.postValue(it) }
    } else {
        // Otherwise the response message is shown as an error alert.
        viewModel.alert.postValue(AlertMode.error(response.msg))
    }
}
