/*
 * Security settings screen that binds its view model, wires the toolbar back button, hides the
 * second cell and observes the view model's auth state plus two application-wide LiveData. Tapping
 * the first cell sends an authorization request through the IWXAPI client, unless a request is
 * pending or the app is not installed. Tapping the fourth cell opens a confirmation dialog whose
 * confirm button runs LogoutAction.
 */
package com.ralritec.ui.pages.securityCenter

import android.os.Bundle
import android.view.View
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivitySecurityCenterBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ui.dialog.CommonDialog
import app.observers.ViewStateObserver
import ui.securitycenter.SecurityCenterObserver

class SecurityCenterActivity : BaseWin<ActivitySecurityCenterBinding, SecurityCenterViewModel>(
    R.layout.activity_security_center, SecurityCenterViewModel()
) {
    lateinit var api: IWXAPI

    /**
     * Public field read by the first cell's handler; while it is true, taps send no new
     * authorization request, and nothing in this class sets it.
     */
    @JvmField var authPending = false

    override fun initView(bundle: Bundle?) {
        mbind.toolbar.setCmdBackListener {
            finish()
        }
        mbind.setViewModel(viewModel)
        // api must be assigned here before any cell click, because the first cell's handler reads
        // this lateinit property.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        mbind.secondCell.visibility = View.GONE
        viewModel.authState.observe(this, SecurityCenterObserver(this, 0))
        MainApplication.carrierInfoLiveData.observe(
            this, ViewStateObserver(this, 17)
        )
        MainApplication.wxAuthResultLiveData.observe(
            this, SecurityCenterObserver(this, 1)
        )
        mbind.firstCell.onCellClick = {
            if (!authPending) {
                if (api.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "hydOpen"
                    api.sendReq(req)
                } else {
                    viewModel.alert.postValue(AlertMode.error("您的手机还未安装微信应用"))
                }
            }
        }
        mbind.fourthCell.onCellClick = {
            CommonDialog(this).apply {
                setContent(
                    "温馨提示",
                    "感谢您使用本平台，该操作会注销您在平台的一切权利且不能恢复，如果您的账户上仍有余额，我们也将由于数据缺失无法返还，请您在注销操作前认真确定，接下来您打算？",
                    "立即注销",
                    "等一等"
                )
                showCancelButton()
                onConfirm = LogoutAction(this@SecurityCenterActivity)
                show()
            }
        }
    }
}
