/*
 * Holds the selectable bank cards as LiveData for the selector page. Its onError override does
 * nothing with the failure.
 */
package com.ralritec.ui.pages.withdraw

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.bankCard.BankCardData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class BankCardSelectorViewModel : BaseVm() {
	val bankCards = MutableLiveData<List<BankCardData>>()

	override fun onError(ctx: CoroutineContext, t: Throwable) {
	}

}
