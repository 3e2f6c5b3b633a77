/*
 * Sends the amount to create a recharge order. Only if handleBusy accepts the response is the
 * order id posted to the view model; it may post null when the response has no data.
 */
package app.ui.zentador

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.api.dto.zentaDorTong.ReqCreateFuelStationRechargeOrder
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeViewModel

suspend fun createRecharge(amount: Long, viewModel: ZentaDorRechargeViewModel) {

    val data = ReqCreateFuelStationRechargeOrder (
        amount
    )
    val res = ApiServices.getApiService().createFuelStationRechargeOrder(data)

    if (BusyStateHelper.handleBusy(BusyModel, viewModel.busyState, res)) {
        viewModel.rechargeOrderId.postValue(res.data?.bizOrderId)

    }
}
