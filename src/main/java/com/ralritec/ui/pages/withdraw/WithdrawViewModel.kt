package com.ralritec.ui.pages.withdraw

import com.ralritec.ui.base.BaseVm
import viewer.ViewerOwner

class WithdrawViewModel : BaseVm() {
	/**
	 * Errors here produce no alert.
	 */
	override fun onError(ctx: ViewerOwner, t: Throwable) {
	}

}
