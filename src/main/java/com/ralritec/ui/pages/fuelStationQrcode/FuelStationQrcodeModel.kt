/*
 * Requests a payment QR code from the server and counts down its 600-second validity. createQrCode
 * records startTime, calls the API, and on success posts the code to qrCode and starts a
 * one-second Timer. The Timer's CountdownTask derives the seconds left from startTime and
 * validitySeconds. The task runs on the Timer's own thread, so its results go out through
 * postValue. stopTimer cancels and drops the timer; it is called before each new timer starts and
 * by the page when it closes.
 */
package com.ralritec.ui.pages.fuelStationQrcode

import app.util.BusyStateHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralritec.api.dto.zentaDorTong.AddOilInfoData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.api.ApiServices

/**
 * 加油站付款码
 */
class FuelStationQrcodeModel : BaseVm()
{
    /* 加油卡加油信息 */
    val addOilInfo = MutableLiveData<AddOilInfoData>()
    /* 记录开始的时间戳（毫秒数） */
    var startTime = 0L
    /* 二维码有效时间（秒） */
    var validitySeconds = 0L
    /* 二维码有效时间计时器实体 */
    var countdownTimer: Timer? = null
    /* 二维码过期倒计时 */
    val remainingSeconds = MutableLiveData(0L)
    /* 二维码内容 */
    val qrCode = MutableLiveData<String>("")
    /* 二维码已生成准备完成 */
    val qrCodeReady = MutableLiveData<Boolean>(false)


    /**
     * 创建二维码 */
    fun createQrCode()
    {
        //  记录操作开始的时间戳
        startTime = System.currentTimeMillis()
        busyState.postValue(BusyModel.show())
        viewModelScope.launch(exceptionHandler) {
            // startTime is taken before the request, so the network wait counts against the 600
            // seconds; the same value is sent to the server.
            val response = ApiServices.get().addOilWxQrCode(startTime)
            if (BusyStateHelper.handleBusy(BusyModel, busyState, response))
            {
                val code = response.data?.qrCode
                // A successful response without a qrCode changes nothing: no new code, no timer
                // and no alert.
                if (code != null)
                {
                    validitySeconds = 600L //二维码有效时间600秒
                    qrCode.postValue(code)
                    stopTimer() //  先结束上一个二维码的计时器（如有），再创建新的
                    countdownTimer = Timer().apply { scheduleAtFixedRate(CountdownTask(), 0L, 1000L) }
                }
            }
            else
            {
                alert.postValue(AlertMode.error(response.msg))
            }
        }
    }

    /**
     * 销毁计时器 */
    fun stopTimer()
    {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * 每秒触发一次的定时任务，处理计时和倒计时显示 */
    private inner class CountdownTask : TimerTask()
    {
        override fun run()
        {
            val time = System.currentTimeMillis()
            // With validitySeconds 600, the code expires 600000 ms after startTime.
            val endTime = startTime + validitySeconds * 1000L
            // Integer division truncates: 599.9 s left posts 599. Under 1 s left gives 0, which
            // stops the timer and is posted too, so the page shows the code as expired.
            val leftSeconds = (endTime - time) / 1000L
            if(leftSeconds > 0) remainingSeconds.postValue(leftSeconds) else stopTimer()
            if (leftSeconds <= 0) remainingSeconds.postValue(0L)
        }
    }

    //  请求出错时不做额外处理
    override fun onError(ctx: CoroutineContext, t: Throwable)
    {
    }
}
