/*
 * Receives WeChat's pay callback, passes it through the SDK to onResp, and finishes without
 * showing anything. Only pay responses are posted, as a WxPayResult: ok on ERR_OK, otherwise a
 * failure with WeChat's text or a fallback.
 */
package com.ralritec.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralritec.MainApplication
import com.ralritec.ui.base.models.WxPayResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Started by WeChat with the answer to a PayReq: posted to MainApplication.wxPayResultLiveData,
 * where the pay sheet asks the server for the trade status (ok) or shows the error.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A null resp makes the safe call yield null, which never equals the pay type, so the
        // method returns. Past this line resp is known to be non-null.
        if (resp?.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        // When errStr is null, a user cancel and any other failure get different texts.
        MainApplication.wxPayResultLiveData.postValue(
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) WxPayResult.ok()
            else WxPayResult.fail(resp.errStr ?: if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "支付已取消" else "微信支付失败")
        )
    }
}
