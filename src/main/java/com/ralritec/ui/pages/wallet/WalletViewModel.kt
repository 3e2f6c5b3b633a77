/*
 * Wallet view model. onError posts a failure's message as a warning and skips a failure that has
 * no message.
 */
package com.ralritec.ui.pages.wallet

import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class WalletViewModel : BaseVm() {
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        t.message?.let { alert.postValue(AlertMode.warn(it)) }
    }
}
