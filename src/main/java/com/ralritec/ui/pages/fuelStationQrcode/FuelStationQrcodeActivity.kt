/*
 * Shows the fuel station payment QR code with a live validity countdown, driven by
 * FuelStationQrcodeModel. The page requests a code on start and on each tap of the image, then
 * renders whatever the model posts to qrCode and remainingSeconds. Leaving by the back button, or
 * destroying the page, stops the model's timer.
 */
package com.ralritec.ui.pages.fuelStationQrcode

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.ralritec.R
import com.ralritec.databinding.ActivityFuelStationQrcodeBinding
import com.ralritec.ui.base.BaseWin
import app.view.setOnClick
import viewext.setBase64

/**
 * 加油站付款码
 */
class FuelStationQrcodeActivity
    : BaseWin<ActivityFuelStationQrcodeBinding, FuelStationQrcodeModel>
    (R.layout.activity_fuel_station_qrcode, FuelStationQrcodeModel())
{
    override fun initView(savedInstanceState: Bundle?)
    {
        /* 标题栏的返回按钮 */
        binding.toolbar.setCmdBackListener { viewModel.stopTimer(); finish() }
        /* 监听二维码生成事件，并将二维码显示在界面上 */
        viewModel.qrCode.observe(this, { qrcode ->
            binding.qrcodeImage.setBase64(qrcode)
        })
        /* 监听二维码失效倒计时事件，并显示倒计时 */
        viewModel.remainingSeconds.observe(this, { seconds ->
            if (seconds > 0)
            {
                // Example: 125 seconds left gives minutes 2 and second 5, shown as 有效时间02:05.
                // remainingSeconds starts at 0, so the expired branch also runs when the page
                // first observes it, until the first tick arrives.
                val minutes = seconds / 60
                val second = seconds % 60
                binding.timeTipText.text = buildString { append("有效时间"); append(String.format("%02d", minutes)); append(':'); append(String.format("%02d", second)) }
            }
            else
            {
                binding.qrcodeImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.qrcode_invalid))
                binding.timeTipText.text = "加游战已过期 点重新登录"
            }
        })
        /* 二维码图像显示区域的点击事件 */
        binding.qrcodeImage.setOnClick { viewModel.createQrCode() }
        //  页面启动完成主动触发事件
        viewModel.createQrCode()
    }

    override fun onDestroy()
    {
        /* 销毁计时器 */
        viewModel.stopTimer()
        super.onDestroy()
    }
}
