/*
 * Lets the user pick a withdrawal channel. The top entry opens WithdrawBankActivity with mode
 * bank, the bottom entry with mode wx. This page finishes after either choice, so going back from
 * the next page skips it.
 */
package com.ralritec.ui.pages.withdraw

import android.content.Intent
import android.os.Bundle
import com.ralritec.R
import com.ralritec.databinding.ActivityWithdrawBinding
import com.ralritec.ui.base.BaseWin
import app.view.setOnClick

class WithdrawActivity : BaseWin<ActivityWithdrawBinding, WithdrawViewModel>(R.layout.activity_withdraw, WithdrawViewModel()) {
	override fun initView(bundle: Bundle?) {

		mbind.toolbar.setCmdBackListener { finish() }

		mbind.topLayout.setOnClick {
			startActivity(Intent(this, WithdrawBankActivity::class.java).apply {
				putExtra("mode", "bank")
			})
			finish()
		}
		mbind.bottomLayout.setOnClick {
			startActivity(Intent(this, WithdrawBankActivity::class.java).apply {
				putExtra("mode", "wx")
			})
			finish()
		}

	}

}
