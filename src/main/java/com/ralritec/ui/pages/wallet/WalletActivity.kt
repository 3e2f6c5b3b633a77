/*
 * Shows the wallet page: a toolbar button opens a bottom popup of customer-service options, four
 * entries open the recharge, withdraw, bank-card and balance-detail pages, and the application's
 * shared carrierInfoLiveData supplies the balance. initView builds the popup once and reuses it.
 * onStart starts a user-info refresh in the view model's scope each time the page starts.
 */
package com.ralritec.ui.pages.wallet

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivityWalletBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import com.ralritec.ui.pages.bankCard.BankCardActivity
import com.ralritec.ui.pages.recharge.RechargeActivity
import com.ralritec.ui.pages.withdraw.WithdrawActivity
import app.observers.ViewStateObserver
import app.view.setOnClick
import app.zentador.coroutines.DialServiceAction
import app.zentador.coroutines.DismissPopupAction
import app.zentador.coroutines.WeChatServiceAction
import kotlinx.coroutines.launch

class WalletActivity : BaseWin<ActivityWalletBinding, WalletViewModel>(R.layout.activity_wallet, WalletViewModel()) {

    companion object {
        const val requestCode = 0
    }

    /**
     * Set only in initView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var pop: PopupWindow

    override fun initView(bundle: Bundle?) {

        pop = PopupWindow()
        // Inflated with no parent, so the popup's own width and height below set the menu's size.
        val menu = LayoutInflater.from(this).inflate(R.layout.menu_customer_selector, null)
        // All three menu actions get the same activity and the same popup instance.
        menu.findViewById<Button>(R.id.menu_btn_customer_cancel).setOnClick(DismissPopupAction(this, pop))
        menu.findViewById<Button>(R.id.menu_btn_customer_call).setOnClick(DialServiceAction(this, pop))
        menu.findViewById<Button>(R.id.menu_btn_customer_wx).setOnClick(WeChatServiceAction(this, pop))
        pop.apply {
            contentView = menu
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // With outside touch and focus on, a tap outside the popup or the back key closes it
            // without choosing an option.
            isOutsideTouchable = true
            isFocusable = true
        }

        mbind.toolbar.setCmdBackListener {
            finish()
        }
        mbind.toolbar.setCmdRightBtnListener {
            // The clicked button only supplies the window. Gravity.BOTTOM with zero offsets puts
            // the full-width menu at the bottom edge.
            pop.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
        mbind.toolbar.findViewById<View>(R.id.com_act_bar_box).background =
            mbind.toolbar.context.getDrawable(R.color.transparent)


        mbind.rechargeButton.onCellClick = {
            startActivity(Intent(this, RechargeActivity::class.java))
        }
        mbind.withdrawButton.onCellClick = {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
        mbind.bankCardButton.onCellClick = {
            startActivity(Intent(this, BankCardActivity::class.java))
        }
        mbind.balanceDetailButton.setOnClick {
            startActivity(Intent(this, BalanceDetailActivity::class.java))
        }


        // The balance (in fen) is shown in yuan by the shared observer.
        MainApplication.carrierInfoLiveData.observe(this, ViewStateObserver(this, 20))
    }

    override fun onStart() {
        val vm = viewModel
        // Load the wallet in the view model's scope
        vm.viewModelScope.launch(vm.exceptionHandler) { MainApplication.refreshUserInfo() }
        super.onStart()
    }

}
