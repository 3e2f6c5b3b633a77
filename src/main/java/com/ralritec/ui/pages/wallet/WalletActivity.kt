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
import com.amap.api.col._3l.b7
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivityWalletBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import com.ralritec.ui.pages.bankCard.BankCardActivity
import com.ralritec.ui.pages.recharge.RechargeActivity
import com.ralritec.ui.pages.withdraw.WithdrawActivity
import viewclick.setOnClick
import walletactions.LoadWalletCoroutine
import walletactions.PopupCallClick
import walletactions.PopupCancelClick
import walletactions.PopupWxClick

/**
 * Wallet page: balance in the title, links to the money pages, and a customer-service popup on the
 * right toolbar button.
 */
class WalletActivity : BaseWin<ActivityWalletBinding, WalletViewModel>(R.layout.activity_wallet, WalletViewModel()) {

    companion object {
        const val requestCode = 0
    }

    lateinit var pop: PopupWindow

    override fun initView(bundle: Bundle?) {

        // Built once here and reused on every right-button tap.
        pop = PopupWindow()
        val menu = LayoutInflater.from(this).inflate(R.layout.menu_customer_selector, null)
        menu.findViewById<Button>(R.id.menu_btn_customer_cancel).setOnClick(PopupCancelClick(this))
        menu.findViewById<Button>(R.id.menu_btn_customer_call).setOnClick(PopupCallClick(this))
        menu.findViewById<Button>(R.id.menu_btn_customer_wx).setOnClick(PopupWxClick(this))
        // Full-width sheet; focusable plus outside-touchable lets a tap outside or the back key
        // dismiss it.
        pop.apply {
            contentView = menu
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
        }

        mbind.toolbar.setCmdBackListener {
            finish()
        }
        mbind.toolbar.setCmdRightBtnListener {
            // The popup always sits at the window bottom; the button only supplies the window.
            pop.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
        // Clears the toolbar box background so the page behind shows through.
        mbind.toolbar.findViewById<View>(R.id.com_act_bar_box).background =
            mbind.toolbar.context.getDrawable(R.color.transparent)


        mbind.rechargeButton.setOnCellClick {
            startActivity(Intent(this, RechargeActivity::class.java))
        }
        mbind.withdrawButton.setOnCellClick {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
        mbind.bankCardButton.setOnCellClick {
            startActivity(Intent(this, BankCardActivity::class.java))
        }
        mbind.walletBalanceDetailBtn.setOnClick {
            startActivity(Intent(this, BalanceDetailActivity::class.java))
        }


        // Null states are skipped; while loading the title says so, otherwise it shows the
        // balance, or 0 when no data has arrived.
        MainApplication.carrierInfoLiveData.observe(this) { isBusy ->
            if (isBusy == null) return@observe;
            if (isBusy.loading == true) {
                mbind.toolbar.setMainTitle("钱包(加载中...)")
            } else mbind.toolbar.setMainTitle("钱包(${isBusy.data?.balance ?: 0}元)")
        }
    }

    /**
     * Runs on every start, so coming back from recharge, withdraw or card pages reloads the
     * wallet.
     */
    override fun onStart() {
        val vm = viewModel
        // Load the wallet in the view model's scope
        b7.j(vm.viewModelScope, vm.exceptionHandler, 0, LoadWalletCoroutine(null), 2)
        super.onStart()
    }

}
