/*
 * Holds the bank card list and a refreshing flag, starting false, for BankCardActivity, and
 * reports coroutine errors as error alerts carrying the throwable's message.
 */
package com.ralritec.ui.pages.bankCard

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.bankCard.BankCardData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class BankCardViewModel(): BaseVm() {

    val cards = MutableLiveData<List<BankCardData>>()
    val refreshing = MutableLiveData<Boolean>(false)

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.error(t.message))
    }
}
