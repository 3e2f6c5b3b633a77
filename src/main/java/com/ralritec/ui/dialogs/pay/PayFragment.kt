/*
 * Shows a payment dialog where the user picks balance or WeChat payment and confirms it. Tapping
 * an option sets paymentMethod, whose setter moves the check mark. Confirm either asks for input
 * before paying from balance or builds a WeChat charge request in the view model's scope. LiveData
 * observers for order info, password state, payment status, WeChat charge data and the app-wide
 * WeChat result drive the rest. onStart starts the order load each time the dialog is shown.
 */
package com.ralritec.ui.dialogs.pay

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralritec.MainApplication
import com.ralritec.api.dto.pay.ReqCreateCharge
import com.ralritec.databinding.FragmentPayBinding
import com.ralritec.ui.base.BaseDialog
import com.ralritec.ui.base.models.AlertMode
import input.InputDialog
import app.view.setOnClick
import app.pay.coroutines.loadOrder
import payment.PayChargeObserver
import payment.PayStatusObserver
import app.pay.coroutines.payWeixin
import kotlinx.coroutines.launch

class PayFragment : BaseDialog<FragmentPayBinding, PayViewModel>(PayViewModel()) {

  // 2: 余额支付, 3: 微信支付, 4: 支付宝, 5: 建行
  var paymentMethod = 1
    set(value) {
      field = value
      when (value) {
        2 -> {
          mbind.paymentBalanceCheck.visibility = View.VISIBLE
          mbind.paymentWechatCheck.visibility = View.INVISIBLE
        }
        3 -> {
          mbind.paymentBalanceCheck.visibility = View.INVISIBLE
          mbind.paymentWechatCheck.visibility = View.VISIBLE
        }
        else -> {
          mbind.paymentBalanceCheck.visibility = View.INVISIBLE
          mbind.paymentWechatCheck.visibility = View.INVISIBLE
        }
      }
    }

  /**
   * Both values are in cents, so 1234 is shown as 12.34.
   */
  var balance = 0L
  var amount = 0L
  @JvmField
  var resultCallback: ((Boolean) -> Unit)? = null

  override fun setupView(view: View) {
    // Alipay and CCB rows are hidden, so their click handlers below cannot be reached.
    mbind.paymentAlipay.visibility = View.GONE
    mbind.paymentCcb.visibility = View.GONE
    mbind.closePaymentDialog.setOnClick {
      dismiss()
    }
    mbind.paymentBalance.setOnClick {
      paymentMethod = 2
    }
    mbind.paymentWechat.setOnClick {
      paymentMethod = 3
    }
    mbind.paymentAlipay.setOnClick {
      paymentMethod = 4
    }
    mbind.paymentCcb.setOnClick {
      paymentMethod = 5
    }
    mbind.paymentConfirmBtn.setOnClick {
      when (paymentMethod) {
        2 -> {
          // An equal balance is accepted: balance 500 with amount 500 goes on to the input dialog.
          if (balance < amount) {
            viewModel.alert.postValue(AlertMode.error("余额不足，不能使用该方式支付"))
          } else {
            context?.let {
              InputDialog(it)
                  .apply {
                    // Cents become yuan with two decimals, e.g. amount 1999 shows 19.99.
                    setMessage("支付金额" + "%.2f".format(amount.toDouble() / 100f) + '元')
                    onConfirm = PayBalanceAction(this@PayFragment)
                  }.show()
            }
          }
        }
        3 -> {
          //微信支付
          viewModel.apply {
            val charge = ReqCreateCharge(
                bizOrderId = orderId,
                debitNoteId = bizType,
                channel = "WeiXinApp",
                payPwd = null,
                wxAppId = "YOUR_WECHAT_APP_ID",
                appClient = "carrier-app"
            )
            // Errors go to the view model's exceptionHandler instead of crashing the click
            // handler.
            viewModelScope.launch(exceptionHandler) { payWeixin(charge) }
          }
        }
      }
    }
    // Observers are tied to this dialog's lifecycle, so they stop when it is destroyed.
    viewModel.orderInfo.observe(this, PayStatusObserver(this, 0))
    viewModel.payPwdSet.observe(this, PayChargeObserver(this, 0))

    viewModel.paymentStatus.observe(this, PayStatusObserver(this, 1))

    viewModel.wxCharge.observe(this, PayChargeObserver(this, 1))

    //注册微信支付结果的观察者
    MainApplication.wxPayResultLiveData.observe(this, PayStatusObserver(this, 2))
  }

  override fun onStart() {
    super.onStart()
    // A null tag gives id 0.
    val id = tag?.toLong() ?: 0L
    viewModel.apply {
      viewModelScope.launch(exceptionHandler) { loadOrder(id, -1L) }
    }
  }
}
