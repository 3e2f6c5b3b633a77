package app.ui.zentador

import android.support.v4.media.a_2
import app.api.ApiServices
import com.ralritec.api.dto.zentaDorTong.ReqCreateFuelStationRechargeOrder
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeViewModel

suspend fun createRecharge(amount: Long, viewModel: ZentaDorRechargeViewModel) {

    val data = ReqCreateFuelStationRechargeOrder (
        amount
    )
    val res = ApiServices.getApiService().createFuelStationRechargeOrder(data)

    if (a_2.i(BusyModel, viewModel.busyState, res)) {
        // postValue may be called off the main thread. A null res.data posts null.
        viewModel.balance.postValue(res.data?.bizOrderId)

    }
}
