package app.map.coroutine

import android.support.v4.media.a_2
import app.api.getApiService
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.map.OrderMapViewModel

/**
 * Load Order Data
 */
suspend fun OrderMapViewModel.cmdLoad(orderId: Long) {
    val response = getApiService().getOrderMap(orderId)

    if (!a_2.i(BusyModel, busyState, response))
        orderIdText.postValue(response.msg)
    else
        if (response.data != null) {
            orderData.postValue(response.data)
        }
}
