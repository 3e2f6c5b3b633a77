/*
 * Holds the appraiseDetail LiveData that ElveBexActivity observes, on top of the BaseVm state used
 * to launch its load.
 */
package com.ralritec.ui.pages.elveBex

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.transport.AppraiseDetailData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class ElveBexViewModel : BaseVm() {
    val appraiseDetail = MutableLiveData<AppraiseDetailData>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {

    }
}
