package com.ralritec.ui.pages.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.api.dto.mine.ReqApplyCash
import com.ralritec.databinding.ActivityWithdrawBankBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import app.home.ActivityResultDispatcher
import app.imageviewer.handlers.ViewStateObserver as DataObserver
import app.observers.ViewStateObserver
import app.view.setOnClick
import app.withdraw.coroutines.applyCash
import java.math.BigDecimal
import java.util.Locale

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
	@JvmField
	var amountFen = 0L
	/**
	 * Stays 0 until a card is picked; the card bar is hidden in WeChat mode.
	 */
	@JvmField
	var accountId = 0L;
	var channel = "bankcard"

	/**
	 * Registered as a property so it exists before the activity starts, as the result API
	 * requires.
	 */
	val cardSelectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
		// Takes over the card chosen in BankCardSelectorActivity: id, label and icon.
		ActivityResultDispatcher(this, -1) as ActivityResultCallback<ActivityResult>
	)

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
			// A decimal point whatever the locale, as the confirm's BigDecimal reads it.
			val amount = String.format(Locale.ROOT, "%.2f", amountFen.toDouble() / 100f);
			mbind.amountInput.setText(Editable.Factory.getInstance().newEditable(amount))
		}

		mbind.withdrawBarBank.setOnClick {
			val intent = Intent(this, BankCardSelectorActivity::class.java)
			cardSelectLauncher.launch(intent)
		}

		mbind.withdrawConfirmBtn.setOnClick {
			try {
				// "12.34" gives 1234; more than two decimals (12.345), a non-number or an amount
				// of zero or below throws and ends in the warning below.
				val amount: Long = BigDecimal(mbind.amountInput.text.toString())
					.multiply(BigDecimal.valueOf(100))
					.longValueExact()
				if (amount <= 0) throw ArithmeticException("amount")
				val model = viewModel
				model.busyState.postValue(BusyModel.show())
				val cash = ReqApplyCash(channel, accountId, amount)
				// Submit the withdrawal in the view model's scope
				model.applyCash(cash)
			} catch (e: Exception) {
				viewModel.alert.postValue(AlertMode.warn("请输入正确的提现金额"))
			}

		}


		// The balance fills amountFen and the balance text; an accepted withdrawal (id > 0) closes
		// the page.
		MainApplication.carrierInfoLiveData.observe(this, DataObserver(this, -1))
		viewModel.withdrawalId.observe(this, ViewStateObserver(this, -1))
	}

}
