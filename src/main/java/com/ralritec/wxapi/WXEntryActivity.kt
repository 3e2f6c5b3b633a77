/*
 * Receives WeChat's callback intent, lets the SDK parse it into this handler, and closes at once,
 * so the activity never shows. Only authorization answers pass through: success carries the code,
 * and failure carries WeChat's error text or a fixed fallback.
 */
package com.ralritec.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralritec.MainApplication
import com.ralritec.ui.base.models.WxAuthResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Started by WeChat with its answer: an authorization answer is posted to
 * MainApplication.wxAuthResultLiveData (the code, or the error text), where the security center
 * binds the account.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current when a reused instance handles a later answer.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Other response types, and null, stop here.
        if (resp !is SendAuth.Resp) return
        MainApplication.wxAuthResultLiveData.postValue(
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) WxAuthResult.ok(resp.code)
            else WxAuthResult.fail(resp.errStr ?: "微信授权失败")
        )
    }
}
