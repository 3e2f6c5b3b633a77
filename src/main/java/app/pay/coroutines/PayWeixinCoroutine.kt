/*
 * Creates a charge; an error response posts an error alert, otherwise the trade id goes into
 * pendingAmount and the charge data to wxCharge.
 */
package app.pay.coroutines

import app.api.ApiServices
import com.ralritec.api.dto.pay.ReqCreateCharge
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.dialogs.pay.PayViewModel

suspend fun PayViewModel.payWeixin(data: ReqCreateCharge) {
    val response = ApiServices.apiService.createCharge(data)
    if (!response.result) {
        alert.postValue(AlertMode.error(response.msg))
    } else {
        response.data?.let {
            pendingAmount = it.paymentTradeId
            // A null wxCharge posts nothing but still leaves pendingAmount set.
            it.wxCharge?.let { chargeData ->
                wxCharge.postValue(chargeData)
            }
        }
    }
}
