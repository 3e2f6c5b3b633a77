/*
 * Fetches the map data for one order and posts it to orderData, or posts the response message to
 * orderIdText when handleBusy returns false.
 */
package app.map.coroutine

import app.util.BusyStateHelper
import app.api.getApiService
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.map.OrderMapViewModel

/**
 * Load Order Data
 */
suspend fun OrderMapViewModel.cmdLoad(orderId: Long) {
    val response = getApiService().getOrderMap(orderId)

    if (!BusyStateHelper.handleBusy(BusyModel, busyState, response))
        orderIdText.postValue(response.msg)
    else
        if (response.data != null) {
            orderData.postValue(response.data)
        }
}
