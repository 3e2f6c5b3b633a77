/*
 * Holds the area filters and paging position for the line list and loads pages from the API into
 * linePages. cmdLoad(true) restarts at offset 0 and cmdLoad(false) appends the next page.
 * pageIndex counts the non-empty pages received so far.
 */
package com.ralritec.ui.fragments.line

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import kotlinx.coroutines.launch
import com.ralritec.api.dto.line.LineData
import com.ralritec.api.dto.line.LineMainVendorData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlin.coroutines.CoroutineContext

class LineViewModel : BaseVm() {
    var provinceCode: Long = 0
    var cityCode: Long = 0
    var pageIndex: Int = 0
    val pageSize = 10

    var linePages: MutableLiveData<PagerData<LineData>> = MutableLiveData()
    val mainVendor: MutableLiveData<LineMainVendorData> = MutableLiveData()
    val emptyVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Example with pageSize 10: a refresh that returns rows sets pageIndex to 1, so the next
     * load-more uses skip 10. If that returns rows, pageIndex becomes 2 and the following call
     * uses skip 20. An empty page leaves pageIndex unchanged.
     */
    fun cmdLoad(refresh: Boolean) {
        if (refresh) {
            this.pageIndex = 0
            this.loading.postValue(true)
        }

        this.viewModelScope.launch(this.exceptionHandler) {
            val resultData = ApiServices.getApiService().getLines(
                provinceId = provinceCode, cityId = cityCode,
                pageSize = pageSize, skip = if (refresh) 0 else pageIndex * pageSize
            )

            loading.postValue(false)

            // A failed or data-less response posts nothing, so the list keeps its previous
            // content.
            if (resultData.result && resultData.data != null) {
                val pagerData = if (refresh) {
                    if (resultData.data.count() > 0) pageIndex += 1
                    PagerData.create(resultData.data, resultData.total)
                } else {
                    if (resultData.data.isNotEmpty()) pageIndex += 1
                    PagerData.more(resultData.data, resultData.total)
                }
                linePages.postValue(pagerData)
            }
        }
    }

    /**
     * Coroutine failures in this view model are shown as a warning alert with the exception
     * message.
     */
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        this.alert.postValue(AlertMode.warn(t.message))
    }
}
