/*
 * Holds the bind form values copied in by BindBankCardActivity, plus the selected bankId, where 0
 * means none chosen. It also keeps LiveData for the bank list and a refreshing flag that starts
 * false.
 */
package com.ralritec.ui.pages.bankCard

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.util.GeneralDictData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class BindBankCardViewModel(): BaseVm() {
    var holderName: String? = null
    var cardNumber:String? = null
    var phone:String? = null
    var agreed:Boolean = false
    var bankId:Long = 0
    var idNumber: String? = null
    val banks = MutableLiveData<List<GeneralDictData>>()
    val refreshing = MutableLiveData<Boolean>(false)

    override fun onError(ctx: CoroutineContext, t: Throwable) {

    }
}
