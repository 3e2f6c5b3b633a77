/*
 * Holds the fetched agreement for ArticleActivity; onError has an empty body, so errors it
 * receives raise no alert.
 */
package com.ralritec.ui.pages.article

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.util.AgreementData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class ArticleViewModel : BaseVm() {
    val agreement = MutableLiveData<AgreementData>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {}
}
