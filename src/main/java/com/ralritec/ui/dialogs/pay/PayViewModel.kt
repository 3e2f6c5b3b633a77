/*
 * Keeps the state of the payment dialog: order and business ids, the amount still owed, and
 * LiveData for order info, WeChat charge data, payment status and whether a pay password is set.
 * Coroutine errors become warning alerts, and fetchOrder starts a state check only while something
 * is owed.
 */
package com.ralritec.ui.dialogs.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralritec.api.dto.bizOrder.OrderInfoData
import com.ralritec.api.dto.pay.WxChargeData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import kotlin.coroutines.CoroutineContext
import app.pay.coroutines.checkPayState
import kotlinx.coroutines.launch

class PayViewModel : BaseVm() {

  var orderId = 0L
  var bizType = 0L
  var pendingAmount = 0L
  var loadState = 0

  val orderInfo = MutableLiveData<OrderInfoData>()
  val wxCharge = MutableLiveData<WxChargeData>()
  /**
   * Starts at 0; fetchOrder posts -1 when nothing is owed.
   */
  val paymentStatus = MutableLiveData<Int>(0)
  val payPwdSet = MutableLiveData<Boolean>(false)


  override fun onError(ctx: CoroutineContext, t: Throwable) {
    // A throwable with no message shows no alert.
    t.message?.let {
      alert.postValue(AlertMode.warn(it))
    }
  }

  fun fetchOrder() {

    // Zero or negative amounts skip the busy indicator and the request entirely.
    if (pendingAmount <= 0) {
      paymentStatus.postValue(-1)
      return
    }

    // loadState is reset before each check.
    loadState = 0
    busyState.postValue(BusyModel.show())
    viewModelScope.launch(exceptionHandler) { checkPayState() }
  }
}
