/*
 * Holds the recharge order id, starting at 0, and posts errors passed to onError as warning
 * alerts; a throwable without a message shows nothing.
 */
package com.ralritec.ui.pages.recharge

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class RechargeViewModel : BaseVm() {
    val rechargeOrderId = MutableLiveData(0L)
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        t.message?.let { alert.postValue(AlertMode.warn(it)) }
    }
}
