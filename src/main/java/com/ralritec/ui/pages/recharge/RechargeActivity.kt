/*
 * Lets the user pick or type a recharge amount, checks it and starts a recharge. Each preset
 * button writes its amount into the text field and then clicks submit, so every path goes through
 * the same parsing and checks. Submit turns the text into whole cents and alerts on bad input.
 * Otherwise it shows the busy state and launches recharge in the view model's scope with its
 * exception handler. The order id LiveData is observed for the activity's lifetime.
 */
package com.ralritec.ui.pages.recharge

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityRechargeBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import app.view.setOnClick
import app.observers.ViewStateObserver
import payment.recharge
import kotlinx.coroutines.launch
import java.math.BigDecimal

class RechargeActivity : BaseWin<ActivityRechargeBinding, RechargeViewModel>(
    R.layout.activity_recharge, RechargeViewModel()
) {
    override fun initView(bundle: Bundle?) {
        mbind.toolbar.setCmdBackListener {
            finish()
        }
        // Filling the field and then calling performClick reuses the submit handler's checks
        // instead of repeating the launch code in each preset button.
        mbind.recharge100Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("100")
            mbind.submitButton.performClick()
        }
        mbind.recharge200Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("200")
            mbind.submitButton.performClick()
        }
        mbind.recharge300Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("300")
            mbind.submitButton.performClick()
        }
        mbind.recharge500Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("500")
            mbind.submitButton.performClick()
        }
        mbind.recharge1000Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("1000")
            mbind.submitButton.performClick()
        }
        mbind.recharge2000Button.setOnClick {
            mbind.amountEditText.text = Editable.Factory.getInstance().newEditable("2000")
            mbind.submitButton.performClick()
        }
        mbind.submitButton.setOnClick {
            try {
                // entered amount converted to cents
                val amount =
                    BigDecimal(mbind.amountEditText.text.toString()).multiply(BigDecimal.valueOf(100)).longValueExact()
                viewModel.run {
                    // Zero and negative amounts parse without error, but they are rejected here
                    // with an error alert rather than the warning used for text that cannot be
                    // parsed.
                    if (amount <= 0) {
                        alert.postValue(AlertMode.error("请输入正确的充值金额"))
                    } else {
                        busyState.postValue(BusyModel.show())
                        viewModelScope.launch(exceptionHandler) { recharge(amount, this@run) }
                    }
                }
            } catch (_: Exception) {
                viewModel.alert.postValue(AlertMode.warn("请输入正确的充值金额"))
            }
        }
        viewModel.rechargeOrderId.observe(this, ViewStateObserver(this, 16))
    }
}
