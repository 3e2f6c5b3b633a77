/*
 * Holds the order map screen's state, the loaded order data and a text value that starts empty,
 * both observed by the activity, and turns coroutine failures into error alerts.
 */
package com.ralritec.ui.pages.map

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.transport.OrderMapData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class OrderMapViewModel : BaseVm() {

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.error(t.message))
    }

    val orderData = MutableLiveData<OrderMapData>()

    val orderIdText = MutableLiveData<String>("")

}
