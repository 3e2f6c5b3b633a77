/*
 * Carries the id of the submitted withdrawal, starting at 0 so the initial value is not an
 * accepted withdrawal. Posts each failure's message as a warning alert.
 */
package com.ralritec.ui.pages.withdraw

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class WithdrawBankViewModel : BaseVm() {
	val withdrawalId = MutableLiveData<Long>(0)
	override fun onError(ctx: CoroutineContext, t: Throwable) {
		alert.postValue(AlertMode.warn((t.message)))
	}
}
