/*
 * A view model for the transport screen whose onError ignores every coroutine failure.
 */
package com.ralritec.ui.pages.transport

import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class TransportViewModel : BaseVm() {

    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }

}
