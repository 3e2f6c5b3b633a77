/*
 * Lists the user's bank cards and lets the user add one through BindBankCardActivity or open an
 * unbind sheet for a tapped card. initView sets up the list, a bottom-sheet Dialog and the adapter
 * callbacks. It then subscribes to the view model's cards, loading and refreshing LiveData and to
 * MainApplication.carrierInfoLiveData before calling onRefresh. The sheet's buttons are handled by
 * DismissDialogClick and UnbindCardClickListener, each given this activity.
 */
package com.ralritec.ui.pages.bankCard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bankcard.ui.BankCardListObserver
import app.bankcard.ui.BankCardStateObserver
import app.bankcard.ui.DismissDialogClick
import app.bankcard.ui.UnbindCardClickListener
import bankcard.loadCardsCoroutine
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivityBankCardBinding
import com.ralritec.ui.adapters.BankCardAdapter
import com.ralritec.ui.base.BaseWin
import app.view.setOnClick
import app.home.ActivityResultDispatcher
import kotlinx.coroutines.launch

class BankCardActivity(): BaseWin<ActivityBankCardBinding, BankCardViewModel>(R.layout.activity_bank_card, BankCardViewModel()), SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: BankCardAdapter
    lateinit var unbindDlg: Dialog
    var selectedId = 0L
    @JvmField
    var pending = false

    companion object {
        const val ZERO = 0
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Results go to an ActivityResultDispatcher holding this
     * activity.
     */
    val bindLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 3) as ActivityResultCallback<ActivityResult>)

    override fun initView(bundle: Bundle?) {

        mbind.apply {
            toolbar.apply {
                setCmdBackListener {
                    finish()
                }
            }
            list.apply {
                layoutManager = LinearLayoutManager(this@BankCardActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // The apply block stores the new adapter in the activity's adapter field while
                // also assigning it to the list, so later code in initView can configure it.
                adapter = (BankCardAdapter().apply { this@BankCardActivity.adapter = this })
            }

            refresh.apply {
                this.setOnRefreshListener(this@BankCardActivity)
            }
        }

        unbindDlg = Dialog(this, R.style.ActionSheetDialogStyle).apply {
            val inflater = LayoutInflater.from(this@BankCardActivity)

            val inflaterView = inflater.inflate(R.layout.menu_unbind_bank_card, null)
            if (inflaterView != null) {
                setContentView(inflaterView)
            }
            // window is nullable here, so each step uses a safe call. Gravity BOTTOM, y 0 and
            // MATCH_PARENT width make the dialog a full-width sheet at the bottom of the screen.
            val window = window
            window?.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams? = window?.attributes
            lp?.y = 0
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = lp

            val cancelBtn = inflaterView.findViewById<Button>(R.id.menu_unbind_bank_card_cancel)
            cancelBtn.setOnClick(DismissDialogClick(this@BankCardActivity))

            val unBindBtn = inflaterView.findViewById<Button>(R.id.menu_unbind_bank_card)
            unBindBtn.setOnClick(UnbindCardClickListener(this@BankCardActivity))
        }

        adapter.apply {
            onAddClickListener = {
                val intent = Intent(this@BankCardActivity, BindBankCardActivity::class.java)
                bindLauncher.launch(intent)
            }
            // The lambda receives the clicked card's id. selectedId is set before the sheet opens,
            // so it already holds this card's id when either sheet button is pressed.
            onItemClickListener = {
                selectedId = it
                unbindDlg.show()
            }
        }

        viewModel.apply {
            cards.observe(this@BankCardActivity, BankCardListObserver(this@BankCardActivity, 0))
            loading.observe(this@BankCardActivity, BankCardStateObserver(this@BankCardActivity, 0))
            refreshing.observe(this@BankCardActivity, BankCardListObserver(this@BankCardActivity, 1))
        }
        MainApplication.carrierInfoLiveData.observe(this@BankCardActivity, BankCardStateObserver(this@BankCardActivity, 1))
        onRefresh()
    }

    /**
     * Raises loading, then runs loadCardsCoroutine on the view model's scope with its
     * exceptionHandler. Used both by the swipe gesture and by the first load in initView.
     */
    override fun onRefresh() {
        val model = viewModel
        model.loading.postValue(true)
        model.viewModelScope.launch(model.exceptionHandler) {
            model.loadCardsCoroutine()
        }
    }
}
