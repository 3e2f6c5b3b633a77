/*
 * Page view model with no state of its own. Coroutine failures become error alerts, whereas
 * LineViewModel posts warnings.
 */
package com.ralritec.ui.fragments.mine

import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class MineViewModel : BaseVm() {

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        this.alert.postValue(AlertMode.error(t.message))
    }
}
