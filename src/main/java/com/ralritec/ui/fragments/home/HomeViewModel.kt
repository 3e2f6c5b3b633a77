/*
 * Holds the home screen's state as LiveData and loads transports in pages of pageSize, using
 * lastId as a cursor. A first load starts from cursor 0 and signals loading, while later loads
 * continue from the last id received. onError turns a failure into a warning alert carrying its
 * message.
 */
package com.ralritec.ui.fragments.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.api.dto.transport.AutoAcceptTransportData
import com.ralritec.api.dto.transport.TransportData
import com.ralritec.api.dto.util.AdData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HomeViewModel: BaseVm() {
    /**
     * Cursor for paging; only a non-empty successful page moves it.
     */
    var lastId: Long = 0L
    val pageSize = 20
    val transportPages = MutableLiveData<PagerData<TransportData>>()
    val autoAcceptResult = MutableLiveData<AutoAcceptTransportData>()
    val adList = MutableLiveData<List<AdData>>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }

    fun loadDatas(first: Boolean) {
        if (first) {
            loading.postValue(true)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = ApiServices.apiService.getTransports(0, pageSize, if (first) 0L else lastId, 0)
            // Cleared after every response that arrives, including later pages where it was never
            // set.
            loading.postValue(false)
            // A failed response leaves both lastId and the list untouched. An empty page is posted
            // too: a first one empties the list, a later one ends the paging.
            if (result.result && result.data != null) {
                // If a page ends with id 57, lastId becomes 57 and the next loadDatas(false)
                // passes 57 to getTransports; an empty page keeps 57.
                lastId = result.data!!.lastOrNull()?.id ?: lastId
                transportPages.postValue(
                    if (first) PagerData.create(result.data!!, result.total)
                    else PagerData.more(result.data!!, result.total)
                )
            }
        }
    }
}
