/*
 * Holds the agreement page's state: the loaded agreement and loading and refresh flags, both
 * starting as false.
 */
package com.ralritec.ui.pages.zentaDorTong

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.util.AgreementData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class ZentaDorTongAgreementViewModel : BaseVm() {
    val agreementData = MutableLiveData<AgreementData>()
    var isLoading = MutableLiveData<Boolean>(false)
    val isRefreshing = MutableLiveData<Boolean>(false)

    /**
     * Failures post no alert here, unlike ZentaDorTongViewModel.
     */
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        // Errors are ignored on this page.
    }
}
