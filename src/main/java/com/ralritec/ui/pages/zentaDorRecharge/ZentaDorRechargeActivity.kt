/*
 * Lets the user pick or type a recharge amount, converts it from yuan to cents and launches
 * createRecharge with the view model. Each preset button writes its amount into amountInput and
 * then clicks confirmButton, so presets and typed input share the same validation in
 * confirmRecharge. The toolbar's right button opens BalanceDetailActivity.
 */
package com.ralritec.ui.pages.zentaDorRecharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import app.imageviewer.handlers.ViewStateObserver
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityZentaDorRechargeBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.ui.zentador.createRecharge
import app.view.setOnClick

class ZentaDorRechargeActivity : BaseWin<ActivityZentaDorRechargeBinding, ZentaDorRechargeViewModel>(
    R.layout.activity_fuel_card_recharge, ZentaDorRechargeViewModel()) {

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.run {
            // A new order id (> 0) opens the pay sheet, which finishes this page when done.
            rechargeOrderId.observe(this@ZentaDorRechargeActivity, ViewStateObserver(this@ZentaDorRechargeActivity, 16))
        }

        binding.toolbar.setCmdBackListener{ finish() }
        binding.toolbar.setCmdRightBtnListener{ startActivity(Intent(this@ZentaDorRechargeActivity, BalanceDetailActivity::class.java)) }


        // performClick goes through confirmButton's listener, so the text set just above is what
        // confirmRecharge parses.
        binding.button100.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("100")
            binding.confirmButton.performClick()
        }

        binding.button200.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("200")
            binding.confirmButton.performClick()
        }

        binding.button300.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("300")
            binding.confirmButton.performClick()
        }

        binding.button500.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("500")
            binding.confirmButton.performClick()
        }

        binding.button800.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("800")
            binding.confirmButton.performClick()
        }

        binding.button1000.setOnClick {
            binding.amountInput.text = Editable.Factory.getInstance().newEditable("1000")
            binding.confirmButton.performClick()
        }

        binding.confirmButton.setOnClick { confirmRecharge() }
    }

    /**
     * Parses the typed yuan amount, scales it to cents, and launches createRecharge only when the
     * result is positive; any parse or exactness failure falls to the catch.
     */
    private fun confirmRecharge(){
        try {
            val amountText = binding.amountInput.text.toString()
            // Amount is entered in yuan and sent in cents
            val amount = BigDecimal(amountText).multiply(BigDecimal.valueOf(100)).longValueExact()
            viewModel.run {
                // Values that parse but are 0 or negative, such as "-5", get this error alert
                // rather than the catch's warning.
                if (amount <= 0) {
                    alert.postValue(AlertMode.error("请输入正确的充值金额"))
                } else {
                    busyState.postValue(BusyModel.show())
                    viewModelScope.launch(exceptionHandler) { createRecharge(amount, this@run) }
                }
            }
        } catch (e: Exception) {
            viewModel.alert.postValue(AlertMode.warn("请输入正确的充值金额"))
        }
    }
}
