/*
 * Holds the login form fields bound to the page, plus the LiveData the page observes for login
 * success, messages and the verification code countdown.
 */
package com.ralritec.ui.pages.login

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

/**
 * 用户登录
 */
class LoginViewModel : BaseVm()
{
    /* 登录账号1 */
    var account = ""
    /* 登录账号2 */
    var phone = ""
    /* 登录密码 */
    var password = ""
    /* 请求验证码 */
    var verifyCode = ""
    /* 登录成功 */
    val loginSuccess = MutableLiveData(false)
    /* 接收通用的提示消息 */
    val message = MutableLiveData("")
    //  验证码信息
    /* 倒计时的时间（秒） */
    val countdown = MutableLiveData(0)

    //  捕获提交数据出错的异常，并提醒用户
    override fun onError(ctx: CoroutineContext, t: Throwable)
    {
        // A throwable without a message raises no alert.
        t.message?.let { alert.postValue(AlertMode.warn(it)) }
    }
}
