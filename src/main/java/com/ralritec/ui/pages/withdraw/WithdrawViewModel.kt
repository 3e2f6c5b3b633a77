/*
 * View model for the channel choice page. Its onError override is empty.
 */
package com.ralritec.ui.pages.withdraw

import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class WithdrawViewModel : BaseVm() {
	override fun onError(ctx: CoroutineContext, t: Throwable) {
	}

}
