/*
 * Loads orders page by page for the list screen and publishes them in pagerData. A reset page goes
 * through PagerData.create and an appended page through PagerData.more, each with the response
 * total. Failures reach onError, which posts a warning with the exception's message.
 */
package com.ralritec.ui.pages.zentaDorTong

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.getApiService
import com.ralritec.api.dto.zentaDorTong.ZentaDorTongOrderData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ZentaDorTongViewModel : BaseVm() {

    val pagerData = MutableLiveData<PagerData<ZentaDorTongOrderData>>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        // An exception with a null message posts nothing.
        t.message?.let { message ->
            alert.postValue(AlertMode.warn(message))
        }
    }

    fun cmdLoad(isReset: Boolean, currentSize: Int) {
        // Only resets raise the loading flag, and appends leave it unchanged.
        if (isReset) loading.postValue(true)
        viewModelScope.launch(exceptionHandler) {
            // Requests a page of 15 after the currentSize orders already shown.
            val respData = getApiService().fetchOrders(currentSize, 15)
            loading.postValue(false)
            // A response with null data publishes nothing, but the loading flag has already been
            // cleared.
            respData.data?.let { data ->
                if (isReset) {
                    pagerData.postValue(PagerData.create(data, respData.total))
                } else {
                    pagerData.postValue(PagerData.more(data, respData.total))
                }
            }
        }

    }
}
