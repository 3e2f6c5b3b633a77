/*
 * Holds the version-check result and the download state that AboutActivity observes, and turns
 * coroutine failures into warning alerts carrying the throwable's message.
 */
package com.ralritec.ui.pages.about

import androidx.lifecycle.MutableLiveData

import com.ralritec.api.dto.version.AppVersionData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.DownloadModel

import kotlin.coroutines.CoroutineContext

class AboutViewModel: BaseVm() {
    val appVersion = MutableLiveData<AppVersionData>()
    val downloadModel = MutableLiveData<DownloadModel>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }
}
