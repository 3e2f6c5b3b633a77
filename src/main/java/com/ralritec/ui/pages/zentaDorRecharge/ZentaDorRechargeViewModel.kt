package com.ralritec.ui.pages.zentaDorRecharge

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class ZentaDorRechargeViewModel : BaseVm() {
    /**
     * Starts at 0; a posted order id (> 0) opens the pay sheet.
     */
    val rechargeOrderId = MutableLiveData<Long>(0)

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        // Unlike feedback, the message is passed on even when it is null.
        alert.postValue(AlertMode.warn(t.message))
    }

}
