/*
 * Holds latestId, starting at 0, for FeedbackActivity; onError posts a non-null message as a
 * warning and drops errors that have no message.
 */
package com.ralritec.ui.pages.feedback

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class FeedbackViewModel : BaseVm() {
    val latestId = MutableLiveData<Long>(0)
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        t.message?.let { alert.postValue(AlertMode.warn(it)) }
    }
}
