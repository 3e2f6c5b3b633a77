package com.ralritec.ui.pages.withdraw

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.col._3l.b7
import com.ralritec.R
import com.ralritec.databinding.ActivityBankCardSelectorBinding
import com.ralritec.ui.adapters.BankCardSelectAdapter
import com.ralritec.ui.base.BaseWin
import app.withdraw.coroutines.CmdLoadCoroutine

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
		// The choice is written into the launching intent and returned; the withdraw page reads
		// only "id".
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

		// Null lists are ignored; each list replaces the adapter contents and redraws every row.
		viewModel.bankCards.observe(this) { cards ->
			if (cards == null) return@observe
			adapter.setObjects(cards)
			adapter.notifyDataSetChanged()
		}
		val model = viewModel
		// The loading flag is posted before the load is launched.
		model.loading.postValue(true)
		// Load the bank cards in the view model's scope
		b7.j(model.viewModelScope, model.exceptionHandler, 0, CmdLoadCoroutine(model, null), 2)
	}

}
