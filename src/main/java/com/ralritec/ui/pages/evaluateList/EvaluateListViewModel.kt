/*
 * Holds the appraiseList LiveData that EvaluateListActivity observes; being a var, reassigning it
 * would leave existing observers on the old instance.
 */
package com.ralritec.ui.pages.evaluateList

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.mine.AppraiseViewData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class EvaluateListViewModel : BaseVm() {
    var appraiseList = MutableLiveData<AppraiseViewData>()
    override fun onError(ctx: CoroutineContext, t: Throwable) {

    }
}
