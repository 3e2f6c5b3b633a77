/*
 * Main screen's model: exposes appVersion for the update check and turns request errors into
 * warning alerts.
 */
package com.ralritec.ui.pages.main

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.version.AppVersionData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

/**
 * 主页面
 */
class MainViewModel : BaseVm()
{
    /* APP 升级信息 */
    val appVersion = MutableLiveData<AppVersionData>()

    //  捕获提交数据出错的异常，并提醒用户
    override fun onError(ctx: CoroutineContext, t: Throwable)
    {
        // A null message is passed on as is.
        alert.postValue(AlertMode.warn(t.message))
    }
}
