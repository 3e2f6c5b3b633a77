/*
 * Fetches payment pages from the API service and posts them to payments as PagerData; failures are
 * shown as warning alerts.
 */
package com.ralritec.ui.pages.balancedDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.api.dto.bizOrder.PaymentData
import com.ralritec.api.dto.bizOrder.ReqGetPayments
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BalanceDetailViewModel(): BaseVm() {
    var payments = MutableLiveData<PagerData<PaymentData>>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }

    /**
     * With refresh true, loading is raised before the request and the result is built with
     * PagerData.create; with false, PagerData.more is used, both with response.total. loading is
     * reset to false after every response that returns, whatever the flag. A failed result or null
     * data posts nothing, so observers keep their previous value.
     */
    fun loadDatas(refresh: Boolean, page: Int) {
        if (refresh) {
            loading.postValue(true)
        }
        viewModelScope.launch(exceptionHandler) {
            val req = ReqGetPayments(null, null, 10, page)
            val response = ApiServices.getApiService().getPayments(req)
            loading.postValue(false)
            if (response.result)  {
                val data = response.data ?: return@launch
                val pagerData: PagerData<PaymentData> = if (refresh) {
                    PagerData.create(data, response.total)
                } else {
                    PagerData.more(data, response.total)
                }
                payments.postValue(pagerData)
            }
        }
    }
}
