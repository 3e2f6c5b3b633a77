/*
 * Holds no state, and any error passed to onError is ignored.
 */
package com.ralritec.ui.pages.auth

import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class AuthSelectorViewModel : BaseVm() {
    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }
}
