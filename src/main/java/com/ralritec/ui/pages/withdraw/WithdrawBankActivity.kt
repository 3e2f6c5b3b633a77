package com.ralritec.ui.pages.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import com.amap.api.col._3l.b7
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.api.dto.mine.ReqApplyCash
import com.ralritec.databinding.ActivityWithdrawBankBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import viewclick.setOnClick
import app.withdraw.coroutines.ApplyCashCoroutine
import java.math.BigDecimal

class WithdrawBankActivity : BaseWin<ActivityWithdrawBankBinding, WithdrawBankViewModel>(
	R.layout.activity_withdraw_bank,
	WithdrawBankViewModel()
) {

	companion object {
		const val requestCode = 0
	}

	/**
	 * Balance in fen; "withdraw all" turns 1234 into "12.34".
	 */
	var amountFen = 0L
	/**
	 * Stays 0 until a card is picked; the card bar is hidden in WeChat mode.
	 */
	var accountId = 0L;
	var channel = "bankcard"

	/**
	 * Registered as a property so it exists before the activity starts, as the result API
	 * requires.
	 */
	val cardSelectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		// Take over the card chosen in BankCardSelectorActivity
		if (result.resultCode == RESULT_OK) {
			result.data?.let {
				// A result without "id" falls back to 0.
				accountId = it.getLongExtra("id", 0)
			}
		}
	}

	override fun initView(bundle: Bundle?) {

		// Any mode other than "wx", including none, means bank card.
		if (intent.getStringExtra("mode") == "wx") {
			channel = "wechat";
			mbind.barWx.visibility = View.VISIBLE
			mbind.withdrawBarBank.visibility = View.GONE
		} else {
			channel = "bankcard";
			mbind.barWx.visibility = View.GONE
			mbind.withdrawBarBank.visibility = View.VISIBLE
		}

		mbind.toolbar.setCmdBackListener {
			this.finish()
		}

		mbind.withdrawAllBtn.setOnClick {
			val amount = String.format("%.2f", amountFen.toDouble() / 100f);
			mbind.amountInput.setText(Editable.Factory.getInstance().newEditable(amount))
		}

		mbind.withdrawBarBank.setOnClick {
			val intent = Intent(this, BankCardSelectorActivity::class.java)
			cardSelectLauncher.launch(intent)
		}

		mbind.withdrawConfirmBtn.setOnClick {
			try {
				// "12.34" gives 1234; more than two decimals (12.345) or a non-number throws and
				// ends in the warning below.
				val amount: Long = BigDecimal(mbind.amountInput.text.toString())
					.multiply(BigDecimal.valueOf(100))
					.longValueExact()
				val model = viewModel
				model.busy.postValue(BusyModel.show())
				val cash = ReqApplyCash(channel, accountId, amount)
				// Submit the withdrawal in the view model's scope
				b7.j(model.viewModelScope, model.exceptionHandler, 0, ApplyCashCoroutine(cash, model, null), 2)
			} catch (e: Exception) {
				viewModel.alert.postValue(AlertMode.warn("请输入正确的提现金额"))
			}

		}


		MainApplication.carrierInfoLiveData.observe(this) { isBusy ->
			if (isBusy == null) return@observe

			mbind.amountInputContainer.hint = if (isBusy.loading == true) "加载中..." else "提现金额"
			mbind.withdrawAllBtn.visibility = if (isBusy.loading == true) View.INVISIBLE else View.VISIBLE
			mbind.withdrawAllBtn.text = if (isBusy.loading == true) "..." else "全部提现"
			// The balance observer below also writes amountFen; whichever delivers last wins.
			amountFen = isBusy.data?.balanceRemit ?: 0
		}
		viewModel.balance.observe(this) { balance ->
			if (balance == null) return@observe

			amountFen = balance
		}
	}

}
