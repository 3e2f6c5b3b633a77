/*
 * Fetches transport entries for the fragment in requests of ten and posts each response to datas.
 * A refresh sends 0 in the lastId slot and wraps the list as fresh data; otherwise it sends lastId
 * and wraps the list as more data. The loading flag is raised only for refreshes.
 */
package com.ralritec.ui.fragments.transport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.ApiServices

import com.ralritec.api.dto.transport.TransportData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData

import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class TransportFrgViewModel : BaseVm() {

    val datas = MutableLiveData<PagerData<TransportData>>()
    private val pageSize = 10
    /**
     * Id of the last row of the most recent non-empty response; a refresh sends 0 but does not
     * clear this field.
     */
    private var lastId: Long = 0

    fun loadDatas(page: Int, refresh: Boolean) {
        if(refresh) loading.postValue(true)
        viewModelScope.launch(exceptionHandler) {
            // For example, if a refresh returns rows ending in id 42, the next load-more sends 42
            // here.
            val resp = ApiServices.getApiService().fetchTransports(0, pageSize, if(refresh) 0 else lastId, page)
            // Cleared before result is checked, so the spinner also stops on an unsuccessful
            // response.
            loading.postValue(false)
            if(resp.result) {
                resp.data?.let { list ->
                    if(list.isNotEmpty()) {
                        lastId = list[list.size -1].id
                    }
                    // An empty page is posted too, so a refresh clears old rows and the footer ends.
                    datas.postValue(if(refresh) PagerData.create(list, resp.total) else PagerData.more(list, resp.total))
                }
            }
        }
    }

    /**
     * Posts the throwable's message as a warning alert.
     */
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }

}
