package com.ralritec.ui.pages.securityCenter

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import context.ViewerOwner

class SecurityCenterViewModel : BaseVm() {
    val authState = MutableLiveData(false)

    override fun onError(ctx: ViewerOwner, t: Throwable) {
        // A null message still posts an error alert, unlike on the recharge page.
        alert.postValue(AlertMode.error(t.message))
    }
}
