package com.ralritec.ui.dialogs.pay

import android.view.View
import androidx.lifecycle.viewModelScope
import com.amap.api.col._3l.b7
import com.ralritec.MainApplication
import com.ralritec.api.dto.pay.ReqCreateCharge
import com.ralritec.databinding.FragmentPayBinding
import com.ralritec.ui.base.BaseDialog
import com.ralritec.ui.base.models.AlertMode
import dialog.MessageDialog
import f3.t0_2
import app.pay.coroutines.LoadOrderCoroutine
import payment.PayChargeObserver
import payment.PayStatusObserver
import app.pay.coroutines.PayWeixinCoroutine

class PayFragment : BaseDialog<FragmentPayBinding, PayViewModel>(PayViewModel()) {

  // 2: 余额支付, 3: 微信支付, 4: 支付宝, 5: 建行
  var paymentMethod = 1
    set(value) {
      // Only methods 2 and 3 have a check mark. Any other value, including the initial 1, hides
      // both marks.
      field = value
      when (value) {
        2 -> {
          mbind.balanceCheck.visibility = View.VISIBLE
          mbind.wechatCheck.visibility = View.INVISIBLE
        }
        3 -> {
          mbind.balanceCheck.visibility = View.INVISIBLE
          mbind.wechatCheck.visibility = View.VISIBLE
        }
        else -> {
          mbind.balanceCheck.visibility = View.INVISIBLE
          mbind.wechatCheck.visibility = View.INVISIBLE
        }
      }
    }

  var balance = 0L
  var amount = 0L
  var resultCallback: ((Boolean) -> Unit)? = null

  override fun setupView(view: View) {
    // Alipay and CCB rows are hidden, so from this screen only balance (2) or WeChat (3) can be
    // selected.
    mbind.paymentAlipay.visibility = View.GONE
    mbind.paymentCcb.visibility = View.GONE
    t0_2.s(mbind.closePaymentDialog) {
      dismiss()
    }
    t0_2.s(mbind.paymentBalance) {
      paymentMethod = 2
    }
    t0_2.s(mbind.paymentWechat) {
      paymentMethod = 3
    }
    t0_2.s(mbind.paymentAlipay) {
      paymentMethod = 4
    }
    t0_2.s(mbind.paymentCcb) {
      paymentMethod = 5
    }
    t0_2.s(mbind.paymentConfirmBtn) {
      // With no method picked (still 1), or with 4 or 5, confirm does nothing.
      when (paymentMethod) {
        2 -> {
          // Balance and amount are in cents, so they compare directly. For example, 1234 is shown
          // below as 12.34.
          if (balance < amount) {
            viewModel.alert.postValue(AlertMode.error("余额不足，不能使用该方式支付"))
          } else {
            context?.let {
              MessageDialog(it)
                  .apply {
                    // Converts cents to yuan with two decimals. For example, 1234 becomes "12.34".
                    setMessage("支付金额" + "%.2f".format(amount.toDouble() / 100f) + '元')
                    callback = PayBalanceAction(this@PayFragment)
                  }.show()
            }
          }
        }
        3 -> {
          //微信支付
          viewModel.apply {
            val charge = ReqCreateCharge(
                orderId = orderId,
                amount = payAmount,
                chargeApp = "WeiXinApp",
                outTradeNo = "12" + "3456",
                appId = "YOUR_WECHAT_APP_ID",
                subject = "carrier-app"
            )
            b7.j(viewModelScope, exceptionHandler, 0, PayWeixinCoroutine(charge, this, null), 2)
          }
        }
      }
    }
    viewModel.orderInfo.observe(this, PayStatusObserver(this, 0))
    viewModel.loading2.observe(this, PayChargeObserver(this, 0))

    viewModel.paymentStatus.observe(this, PayStatusObserver(this, 1))

    viewModel.wxCharge.observe(this, PayChargeObserver(this, 1))

    //注册微信支付结果的观察者
    MainApplication.wxPayResultLiveData.observe(this, PayStatusObserver(this, 2))
  }

  override fun onStart() {
    super.onStart()
    // The dialog tag carries the order id. A missing tag gives 0, and a non-numeric tag makes
    // toLong throw.
    val id = tag?.toLong() ?: 0L
    viewModel.apply {
      b7.j(viewModelScope, exceptionHandler, 0, LoadOrderCoroutine(id, -1L, this, null), 2)
    }
  }
}
