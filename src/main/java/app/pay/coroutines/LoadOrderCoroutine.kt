/*
 * Fetches order info and, on success, records orderId and bizType on the view model before posting
 * the order.
 */
package app.pay.coroutines

import app.api.ApiServices
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.dialogs.pay.PayViewModel

suspend fun PayViewModel.loadOrder(orderId: Long, bizType: Long) {
    val response = ApiServices.apiService.getOrderInfo(orderId, bizType)
    if (!response.result) {
        alert.postValue(AlertMode.warn(response.msg))
        return
    }
    // Null data leaves the state unchanged and posts nothing.
    response.data?.let {
        this.orderId = orderId
        this.bizType = bizType
        it.amount
        orderInfo.postValue(it)
    }
}
