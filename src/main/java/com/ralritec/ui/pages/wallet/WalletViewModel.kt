package com.ralritec.ui.pages.wallet

import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import viewer.ViewerOwner

class WalletViewModel : BaseVm() {
    /**
     * Only errors with a message produce a warning.
     */
    override fun onError(ctx: ViewerOwner, t: Throwable) {
        t.message?.let { alert.postValue(AlertMode.warn(it)) }
    }
}
