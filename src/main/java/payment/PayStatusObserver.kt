package payment

import androidx.lifecycle.Observer
import app.pay.coroutines.PayPwdConfirmHandler
import com.ralritec.MainApplication
import com.ralritec.api.dto.bizOrder.OrderInfoData
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.WxPayResult
import com.ralritec.ui.dialogs.pay.PayFragment
import input.InputDialog

/**
 * Pay sheet observer; mode 0 takes the order info, 1 the payment status (1 paid, -1 not paid) and
 * 2 the WeChat pay result.
 */
class PayStatusObserver(private val fragment: PayFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vm = fragment.viewModel
        when (mode) {
            0 -> {
                val info = value as OrderInfoData
                // Amounts are in fen and shown in yuan.
                fragment.amount = info.amount
                fragment.balance = info.balance
                fragment.binding.paymentTextAmount.text = "%.2f".format(info.amount / 100.0)
                fragment.binding.paymentTextBalanceAmount.text = "%.2f".format(info.balance / 100.0)
                // A balance payment needs a pay password: without one, it is set first (typed twice).
                if (!info.hasPayPwd) {
                    InputDialog(fragment.requireContext()).apply {
                        setMessage("请先设置支付密码")
                        onConfirm = { first ->
                            InputDialog(fragment.requireContext()).apply {
                                setMessage("请再次输入密码")
                                onConfirm = PayPwdConfirmHandler(first, fragment)
                            }.show()
                        }
                    }.show()
                }
            }
            1 -> when (value as Int) {
                1 -> {
                    fragment.resultCallback?.invoke(true)
                    fragment.dismiss()
                }
                -1 -> vm.alert.postValue(AlertMode.error("支付未完成"))
            }
            else -> {
                val result = value as WxPayResult? ?: return
                if (result.success == 0) return
                // WeChat's answer only says the user came back; the server's trade status decides.
                if (result.success == 1) vm.fetchOrder() else vm.alert.postValue(AlertMode.error(result.errorContent))
                MainApplication.wxPayResultLiveData.postValue(WxPayResult.reset())
            }
        }
    }
}
