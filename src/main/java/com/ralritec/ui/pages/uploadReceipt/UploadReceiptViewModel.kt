/*
 * Holds the LiveData that UploadReceiptActivity observes for uploaded URLs and submit success, and
 * posts coroutine failures as error alerts.
 */
package com.ralritec.ui.pages.uploadReceipt

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class UploadReceiptViewModel : BaseVm() {
    val successFlag = MutableLiveData<Boolean>(false)
    val uploadedImageUrl = MutableLiveData<String>("")

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        this.alert.postValue(AlertMode.error(t.message))
    }

}
