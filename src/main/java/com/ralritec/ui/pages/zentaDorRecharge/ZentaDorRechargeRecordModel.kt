/*
 * Backs ZentaDorRechargeRecordActivity, adding only an onError override to BaseVm.
 */
package com.ralritec.ui.pages.zentaDorRecharge

import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class ZentaDorRechargeRecordModel : BaseVm() {
    override fun onError(ctx: CoroutineContext, t: Throwable) {

    }
}
