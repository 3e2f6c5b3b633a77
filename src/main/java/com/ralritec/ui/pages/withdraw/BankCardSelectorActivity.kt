/*
 * Lists bank cards vertically and returns the tapped one to the page that opened it. initView sets
 * up the list and its tap handler, observes bankCards, marks loading and then starts cmdLoad. A
 * tap writes the card's fields onto the intent and finishes with RESULT_OK.
 */
package com.ralritec.ui.pages.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralritec.R
import com.ralritec.databinding.ActivityBankCardSelectorBinding
import com.ralritec.ui.adapters.BankCardSelectAdapter
import com.ralritec.ui.base.BaseWin
import app.imageviewer.handlers.ViewStateObserver
import app.withdraw.coroutines.cmdLoad

class BankCardSelectorActivity :
	BaseWin<ActivityBankCardSelectorBinding, BankCardSelectorViewModel>(
		R.layout.activity_bank_card_selector,
		BankCardSelectorViewModel()
	) {

	companion object {
		const val requestCode = 0
	}

	lateinit var adapter: BankCardSelectAdapter

	override fun initView(bundle: Bundle?) {

		mbind.toolbar.setCmdBackListener {
			finish()
		}

		val layout = LinearLayoutManager(this)
		layout.orientation = LinearLayoutManager.VERTICAL
		adapter = BankCardSelectAdapter()
		mbind.list.layoutManager = layout
		mbind.list.adapter = adapter
		adapter.itemClickListener = { data ->
			intent.also {
				it.putExtra("id", data.id)
				it.putExtra("name", data.bankName)
				it.putExtra("code", data.code)
				it.putExtra("bankcode", data.bankCode)
			}
			setResult(RESULT_OK, intent)
			finish()
		}

		// Each list replaces the adapter contents.
		viewModel.bankCards.observe(this, ViewStateObserver(this, 23))
		val model = viewModel
		// Loading is marked before the request starts.
		model.loading.postValue(true)
		// Load the bank cards in the view model's scope
		model.cmdLoad()
	}

}
