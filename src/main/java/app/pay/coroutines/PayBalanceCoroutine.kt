/*
 * Creates a charge; on failure it posts an error alert, otherwise it stores the returned trade id
 * in pendingAmount, or 0 when data is null, then calls fetchOrder.
 */
package app.pay.coroutines

import app.api.ApiServices
import com.ralritec.api.dto.pay.ReqCreateCharge
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.dialogs.pay.PayViewModel

suspend fun PayViewModel.payBalance(data: ReqCreateCharge) {
    val response = ApiServices.apiService.createCharge(data)
    if (!response.result) {
        alert.postValue(AlertMode.error(response.msg))
    } else {
        pendingAmount = response.data?.paymentTradeId ?: 0L
        fetchOrder()
    }
}
