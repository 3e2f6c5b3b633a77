/*
 * Holds an auth flag that starts false and posts every error passed to onError as an error alert,
 * even when its message is null.
 */
package com.ralritec.ui.pages.securityCenter

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class SecurityCenterViewModel : BaseVm() {
    val authState = MutableLiveData(false)

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.error(t.message))
    }
}
