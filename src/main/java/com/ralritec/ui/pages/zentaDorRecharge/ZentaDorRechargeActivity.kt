package com.ralritec.ui.pages.zentaDorRecharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityZentaDorRechargeBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.ui.zentador.CreateRechargeCoroutine
import viewext.onClick

class ZentaDorRechargeActivity : BaseWin<ActivityZentaDorRechargeBinding, ZentaDorRechargeViewModel>(
    R.layout.activity_fuel_card_recharge, ZentaDorRechargeViewModel()) {

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.run {
            // balance starts at 0, so the layout shows 0 until a value is posted.
            balance.observe(this@ZentaDorRechargeActivity, Observer { balanceAmount ->
            binding.setBalanceAmount(
                balanceAmount)
            })
        }

        binding.fcRechargeTitleBar.setCmdBackListener{ finish() }
        binding.fcRechargeTitleBar.setCmdRightBtnListener{ startActivity(Intent(this@ZentaDorRechargeActivity, BalanceDetailActivity::class.java)) }


        // Preset buttons fill the field and then reuse the confirm path, so they get the same
        // validation and conversion.
        binding.fcRechargeBtn100.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("100")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeBtn200.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("200")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeBtn300.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("300")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeBtn500.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("500")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeBtn800.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("800")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeBtn1000.onClick {
            binding.fcRechargeAmountEdit.text = Editable.Factory.getInstance().newEditable("1000")
            binding.fcRechargeConfirmBtn.performClick()
        }

        binding.fcRechargeConfirmBtn.onClick { makeSure() }
    }

    private fun makeSure(){
        try {
            // Blank or non-numeric text makes the BigDecimal constructor throw, which the catch
            // below handles.
            val string = binding.fcRechargeAmountEdit.text.toString()
            // Amount is entered in yuan and sent in cents
            val amount = BigDecimal(string).multiply(BigDecimal.valueOf(100)).longValueExact()
            viewModel.run {
                // Zero and negative numbers parse fine, so they are rejected here; "0.00" gives 0.
                if (amount <= 0) {
                    alert.postValue(AlertMode.error("请输入正确的充值金额"))
                } else {
                    busyState.postValue(BusyModel.show())
                    viewModelScope.launch(errorHandler, block = CreateRechargeCoroutine(amount, this, null))
                }
            }
        } catch (e: Exception) {
            // Every parse or conversion failure ends here as a warning, not the error shown for
            // non-positive amounts.
            viewModel.alert.postValue(AlertMode.warn("请输入正确的充值金额"))
        }
    }
}
