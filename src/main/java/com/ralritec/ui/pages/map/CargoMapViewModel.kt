/*
 * Reports any coroutine failure on this screen as an error alert carrying the exception's message.
 */
package com.ralritec.ui.pages.map

import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class CargoMapViewModel : BaseVm() {

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.error(t.message))
    }

}
