/*
 * Fetches batches of member messages from the API and posts them to messagePages, marking whether
 * the list should be replaced or extended. Failures become warning alerts rather than errors.
 */
package com.ralritec.ui.pages.messageCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.api.dto.member.MemberMsgData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class MessageCenterViewModel : BaseVm() {

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }

    var messagePages = MutableLiveData<PagerData<MemberMsgData>>()

    fun cmdLoad(refresh: Boolean, page: Int) {

        // Only refreshes raise the loading flag, which drives the swipe spinner, while load-more
        // relies on the footer.
        if (refresh) loading.postValue(true)

        viewModelScope.launch(exceptionHandler) {

            val response = ApiServices.apiService.getMemberMsgList(
                2,
                20,
                page
            )

            loading.postValue(false)

            // An unsuccessful result is dropped without an alert, after the spinner has already
            // been cleared.
            if (!response.result) return@launch

            val data = response.data
            if (data != null)

                // A refresh builds the value with create and later batches with more, and both
                // carry response.total.
                messagePages.postValue(
                    if (refresh) PagerData.create(data, response.total)
                    else PagerData.more(data, response.total)
                )
        }

    }


}
