/*
 * Observes pay-sheet LiveData in two modes: mode 0 reports that a pay password was set, and mode 1
 * sends a WeChat charge from the server to WeChat's SDK. Failures to start the payment are
 * reported as alerts on the fragment's view model.
 */
package payment

import androidx.lifecycle.Observer
import com.ralritec.api.dto.pay.WxChargeData
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.dialogs.pay.PayFragment
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Pay sheet observer; mode 0 takes the "pay password set" flag, 1 the WeChat charge, which is sent
 * to WeChat as a PayReq (the answer comes back through WXPayEntryActivity).
 */
class PayChargeObserver(private val fragment: PayFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vm = fragment.viewModel
        // Only true raises an alert; false or null is ignored.
        if (mode == 0) {
            if (value == true) vm.alert.postValue(AlertMode.success("支付密码设置成功"))
            return
        }
        // Null returns here; a non-null value of another type throws.
        val charge = value as WxChargeData? ?: return
        val api = WXAPIFactory.createWXAPI(fragment.requireContext(), charge.appId)
        api.registerApp(charge.appId)
        if (!api.isWXAppInstalled) {
            vm.alert.postValue(AlertMode.error("请先在手机中安装微信应用"))
            return
        }
        val req = PayReq()
        req.appId = charge.appId
        req.partnerId = charge.mchId
        req.prepayId = charge.prepayId
        req.packageValue = charge.`package`
        req.nonceStr = charge.nonceStr
        req.timeStamp = charge.timeStamp
        req.sign = charge.paySign
        req.signType = charge.signType
        // true only means WeChat accepted the request; the outcome arrives later.
        if (!api.sendReq(req)) vm.alert.postValue(AlertMode.error("微信支付请求发送失败"))
    }
}
