/*
 * Runs the wallet and payment screens against the seeded server reached through ApiServices,
 * checking screens, toasts and server balances after taps. Each test starts signed in with
 * TestHost.seedToken; a test needing another carrier saves a token from token(), which signs a
 * phone in once and keeps the token in the companion's map for the rest of the JVM. A screen
 * opened by another is rebuilt by next() from the shadow's next started intent, so it gets the
 * same extras. Payments pass through the PayFragment that paySheet finds and the digit pad that
 * typePwd drives, and carrier() reads server state back to check amounts in fen.
 */
package com.ralritec

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.ralritec.api.dto.bankCard.ReqAddBankCard
import com.ralritec.ui.dialogs.pay.PayFragment
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import com.ralritec.ui.pages.bankCard.BankCardActivity
import com.ralritec.ui.pages.bankCard.BindBankCardActivity
import com.ralritec.ui.pages.fuelStationQrcode.FuelStationQrcodeActivity
import com.ralritec.ui.pages.recharge.RechargeActivity
import com.ralritec.ui.pages.wallet.WalletActivity
import com.ralritec.ui.pages.withdraw.BankCardSelectorActivity
import com.ralritec.ui.pages.withdraw.WithdrawActivity
import com.ralritec.ui.pages.withdraw.WithdrawBankActivity
import com.ralritec.ui.pages.zentaDorRecharge.ZentaDorRechargeActivity
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementActivity
import com.ralritec.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import input.InputDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.dialog.CommonDialog
import java.time.Duration

/** Wallet, balance detail, recharge and the pay sheet, withdraw, bank cards, fuel card. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    @Before
    fun start() {
        TestHost.start()
        // Reset to the seeded token before every test, so a token saved by an earlier test never
        // carries over.
        MainApplication.saveToken(TestHost.seedToken)
    }

    /** Seeded carrier 2: certified, a bank card, no fuel card and no pay password yet (signed in once per JVM). */
    private val second by lazy { token("13800138001") }
    /**
     * getOrPut on the companion map means a phone is signed in at most once per JVM, though JUnit
     * makes a new test object per test.
     */
    private fun token(phone: String) = tokens.getOrPut(phone) { TestHost.login(phone) }
    /**
     * A null intent builds the screen with Robolectric's default intent.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The screen [from] started: checked to be a [type] and opened with the intent it was given. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Reading nextStartedActivity consumes it, so each next() call sees the screen started
        // after the previous one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    /**
     * Blocks the test thread on the server call; data!! fails the test at once if the response has
     * no data.
     */
    private fun carrier() = runBlocking { ApiServices.getApiService().fetchCarrierInfo().data!! }
    /**
     * Divides fen by 100 and keeps two decimals, e.g. 12345 gives "123.45" and 10000 gives
     * "100.00".
     */
    private fun yuan(fen: Long) = "%.2f".format(fen / 100.0)
    /**
     * Compares only the latest toast; on failure the assertion message shows the toast actually
     * last shown.
     */
    private fun toast(text: String) = assertTrue(ShadowToast.getTextOfLatestToast(), TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == text })

    private fun paySheet(activity: FragmentActivity): PayFragment {
        // The wait's result is not checked here; single() below fails if no sheet, or more than
        // one, is attached.
        TestHost.idleUntil { activity.supportFragmentManager.fragments.any { it is PayFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<PayFragment>().single()
    }

    /** Types [pwd] on the pay-password pad that is showing. */
    private fun typePwd(pwd: String) {
        assertTrue(TestHost.idleUntil { TestHost.shownDialog() is InputDialog })
        val pad = TestHost.shownDialog()!!
        assertTrue(TestHost.readable(pad.findViewById(R.id.payment_dialog_title)))
        // Each digit picks its pad button by resource name, e.g. '7' looks up pay_password_btn7,
        // so pwd must be digits only.
        pwd.forEach { pad.findViewById<View>(pad.context.resources.getIdentifier("pay_password_btn$it", "id", pad.context.packageName)).performClick() }
    }

    private fun row(list: RecyclerView, position: Int): View = TestHost.row(list, position)

    /** Flings [list] to its end and lets it settle, as a user's swipe does. */
    private fun scrollToEnd(list: RecyclerView) {
        // A distance far beyond the content reaches the end however many rows are loaded.
        list.smoothScrollBy(0, 100_000)
        // Ten seconds of looper time let the scroll animation finish and any load-more it triggers
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    /** The balance in yuan, the entries below it, and the customer-service popup. */
    @Test
    fun walletShowsBalanceEntriesAndServicePopup() {
        val wallet = open(WalletActivity::class.java)
        val balance = yuan(carrier().balance)
        // The shown balance must match the server's figure formatted by yuan().
        assertTrue(TestHost.idleUntil { wallet.binding.balance.text.toString() == balance })
        // Each entry is clicked and its started screen consumed before the next, so every
        // assertion sees only the screen its own entry opened.
        mapOf(wallet.binding.rechargeButton to RechargeActivity::class.java, wallet.binding.withdrawButton to WithdrawActivity::class.java,
            wallet.binding.bankCardButton to BankCardActivity::class.java, wallet.binding.balanceDetailButton to BalanceDetailActivity::class.java
        ).forEach { (entry, screen) ->
            entry.performClick()
            assertEquals(screen.name, shadowOf(wallet).nextStartedActivity.component?.className)
        }
        wallet.binding.toolbar.findViewById<View>(R.id.actbar_right_btn).performClick()
        // The toolbar's right button opens the popup that the following steps use.
        assertTrue(wallet.pop.isShowing)
        assertTrue(TestHost.readable(wallet.pop.contentView.findViewById(R.id.menu_btn_customer_call)))
        wallet.pop.contentView.findViewById<View>(R.id.menu_btn_customer_call).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(wallet).nextStartedActivity.action)
        // Choosing the call entry also dismisses the popup, so it is opened again below before its
        // WeChat entry.
        assertFalse(wallet.pop.isShowing)
        wallet.binding.toolbar.findViewById<View>(R.id.actbar_right_btn).performClick()
        wallet.pop.contentView.findViewById<View>(R.id.menu_btn_customer_wx).performClick()
        toast("请先在手机中安装微信应用")
    }

    /** The payments list, ten a page; scrolling to the end loads the next page, a refresh starts over. */
    @Test
    fun balanceDetailPagesAndRefreshes() {
        val detail = open(BalanceDetailActivity::class.java)
        // The first page holds exactly ten rows.
        assertTrue(TestHost.idleUntil { detail.adapter.itemCount == 10 })
        scrollToEnd(detail.binding.list)
        assertTrue(TestHost.idleUntil { detail.adapter.itemCount > 10 })
        detail.onRefresh()
        // Back to exactly ten after onRefresh shows the list was replaced, not appended to.
        assertTrue(TestHost.idleUntil { detail.adapter.itemCount == 10 })
    }

    /** A wallet recharge opens the pay sheet for its order; WeChat pay goes to WeChat, whose answer comes back to the sheet. */
    @Test
    fun rechargeOpensPaySheetAndWeChatAnswers() {
        val recharge = open(RechargeActivity::class.java)
        recharge.binding.recharge100Button.performClick()
        val sheet = paySheet(recharge)
        val balance = yuan(carrier().balance)
        // Waits for both the fixed 100.00 amount and the server balance to fill in before any
        // choice is made.
        assertTrue(TestHost.idleUntil { sheet.binding.paymentTextAmount.text == "100.00" && sheet.binding.paymentTextBalanceAmount.text == balance })
        assertEquals(View.INVISIBLE, sheet.binding.paymentBalanceCheck.visibility)   // nothing chosen yet
        sheet.binding.paymentWechat.performClick()
        sheet.binding.paymentConfirmBtn.performClick()
        toast("请先在手机中安装微信应用")
        // A user-cancel answer, as WeChat sends when the payment is abandoned.
        val answer = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        // The entry activity is built with the intent TestHost.fromWeChat makes around the answer;
        // the sheet reacts with the cancel toast.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, TestHost.fromWeChat(WXPayEntryActivity::class.java, answer)).setup()
        toast("支付已取消")
        // A cancelled payment leaves the recharge screen open.
        assertFalse(recharge.isFinishing)
    }

    /** A carrier without a pay password sets one first, typed twice alike; a balance below the amount is refused. */
    @Test
    fun paySheetSetsPayPasswordFirst() {
        // This carrier has no pay password, so confirming the sheet first asks to set one.
        MainApplication.saveToken(token("13900139031"))
        val recharge = open(RechargeActivity::class.java)
        recharge.binding.recharge100Button.performClick()
        paySheet(recharge)
        typePwd("135790")
        typePwd("135791")
        toast("两次输入的密码不一致")
        // The sheet is opened again after the mismatch, and the wait below lets it resume before
        // the pad is used.
        recharge.binding.recharge100Button.performClick()
        TestHost.idleUntil { paySheet(recharge).isResumed }
        typePwd("135790")
        typePwd("135790")
        toast("支付密码设置成功")
        // Checked on the server, not just from the toast.
        assertTrue(carrier().hasPaypwd)
        val sheet = paySheet(recharge)
        sheet.binding.paymentBalance.performClick()
        sheet.binding.paymentConfirmBtn.performClick()
        // This carrier's balance is below 100.00, so paying from the balance is refused.
        toast("余额不足，不能使用该方式支付")
    }

    /** The balance payment: a fuel card recharge paid from the wallet; a wrong pay password first gets the server's message. */
    @Test
    fun fuelCardRechargePaidFromBalance() {
        // A snapshot taken before any payment, to compare both balances after.
        val before = carrier()
        val tong = open(ZentaDorTongActivity::class.java)
        tong.binding.actionButton.performClick()
        val recharge = next(tong, ZentaDorRechargeActivity::class.java)
        recharge.binding.button100.performClick()
        val sheet = paySheet(recharge)
        assertTrue(TestHost.idleUntil { sheet.binding.paymentTextAmount.text == "100.00" })
        sheet.binding.paymentBalance.performClick()
        sheet.binding.paymentConfirmBtn.performClick()
        typePwd("111111")
        toast("支付密码不正确")
        // A wrong password must leave the wallet balance unchanged.
        assertEquals(before.balance, carrier().balance)
        // The same sheet is confirmed again, so the right password goes to the same order.
        sheet.binding.paymentConfirmBtn.performClick()
        typePwd("123456")
        assertTrue(TestHost.idleUntil { recharge.isFinishing })
        val after = carrier()
        // The 100 button is 10000 fen: the fuel card gains it and the wallet loses it.
        assertEquals(before.zentaDorBalance + 10000, after.zentaDorBalance)
        assertEquals(before.balance - 10000, after.balance)
    }

    /** Withdraw by bank card: pick the card, take all of the balance, apply. */
    @Test
    fun withdrawAllToChosenCard() {
        // The seeded second carrier holds a bank card, so the selector below has a row to choose.
        MainApplication.saveToken(second)
        val wallet = open(WalletActivity::class.java)
        wallet.binding.withdrawButton.performClick()
        val chooser = next(wallet, WithdrawActivity::class.java)
        // The top entry leads to the bank-card withdraw; the bottom one, in the WeChat test, to
        // the WeChat withdraw on the same screen class.
        chooser.binding.topLayout.performClick()
        val withdraw = next(chooser, WithdrawBankActivity::class.java)
        val balance = yuan(carrier().balance)
        assertTrue(TestHost.idleUntil { withdraw.binding.balanceText.text.toString() == balance })
        withdraw.binding.withdrawBarBank.performClick()
        // The request intent is kept so the selector's result can be delivered back to it below.
        val ask = shadowOf(withdraw).nextStartedActivity
        val selector = open(BankCardSelectorActivity::class.java, ask)
        // The selector shows the card's tail digits in one format; the withdraw screen shows them
        // masked in another.
        assertEquals("中国工商银行(尾号：3456)", row(selector.binding.list, 0).findViewById<TextView>(R.id.item_bankcard_sel_name).text.toString())
        row(selector.binding.list, 0).performClick()
        // The selector's result code and intent are handed to the withdraw screen as the answer to
        // its own request.
        shadowOf(withdraw).receiveResult(ask, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        assertEquals("中国工商银行(****3456)", withdraw.binding.bankNameText.text.toString())
        withdraw.binding.withdrawAllBtn.performClick()
        withdraw.binding.withdrawConfirmBtn.performClick()
        toast("提现申请成功，预计24小时内到账(节假日除外)")
        assertTrue(withdraw.isFinishing)
        // Withdrawing all leaves the server balance at zero.
        assertEquals(0L, carrier().balance)
    }

    /** Withdraw to WeChat: its bar instead of the card's; the server asks to bind WeChat first. */
    @Test
    fun withdrawToWeChatNeedsBoundWeChat() {
        MainApplication.saveToken(token("13900139032"))
        val chooser = open(WithdrawActivity::class.java)
        chooser.binding.bottomLayout.performClick()
        val withdraw = next(chooser, WithdrawBankActivity::class.java)
        // On the WeChat path the bank bar is hidden.
        assertEquals(View.GONE, withdraw.binding.withdrawBarBank.visibility)
        withdraw.binding.amountInput.setText("1")
        withdraw.binding.withdrawConfirmBtn.performClick()
        // The refusal comes from the server, since this carrier has no WeChat bound.
        toast("请先绑定微信")
    }

    /** Bind a card (bank from the list), and the card list reloads with it. */
    @Test
    fun bindCardThenListShowsIt() {
        MainApplication.saveToken(token("13900139033"))
        val cards = open(BankCardActivity::class.java)
        // The account has no card yet; tapping the first row starts the bind screen.
        row(cards.binding.list, 0).performClick()
        val ask = shadowOf(cards).nextStartedActivity
        val bind = open(BindBankCardActivity::class.java, ask)
        bind.binding.apply {
            userName.setText("王小明")
            userPhone.setText("13900139033")
            bankName.setText("6222020200112233445")
            agreeCheckBox.isChecked = true
            selectBankLayout.performClick()
        }
        val banks = bind.dialog.findViewById<ListView>(R.id.bank_select_list)
        // The bank list loads four banks before one is picked.
        assertTrue(TestHost.idleUntil { banks.adapter.count == 4 })
        // getView makes a fresh row and clicks it, so this relies on the row's own click handling,
        // not a ListView item click.
        banks.adapter.getView(0, null, banks).performClick()
        bind.binding.confirmBtn.performClick()
        assertTrue(TestHost.idleUntil { bind.isFinishing })
        // Only the result code is passed back; the card screen reloads its list on that result.
        shadowOf(cards).receiveResult(ask, shadowOf(bind).resultCode, null)
        assertTrue(TestHost.idleUntil { cards.adapter.items.singleOrNull()?.bankName == "中国工商银行" })
        assertEquals(-0x47e3de, (row(cards.binding.list, 0).findViewById<View>(R.id.item_bank_card_root).background as ColorDrawable).color)   // ICBC's colour
    }

    /** Unbinding without a pay password sets one first (the dialog's main button), then unbinds with it. */
    @Test
    fun unbindSetsPayPasswordFirst() {
        MainApplication.saveToken(token("13900139034"))
        // A card is bound straight through the API so the list opens with one card to unbind.
        runBlocking { ApiServices.getApiService().addBankCard(ReqAddBankCard(2, "", "6217000011112222333", "赵六", "13900139034")) }
        val cards = open(BankCardActivity::class.java)
        assertTrue(TestHost.idleUntil { cards.adapter.items.size == 1 })
        row(cards.binding.list, 0).performClick()
        cards.unbindDlg.findViewById<View>(R.id.menu_unbind_bank_card).performClick()
        (TestHost.shownDialog() as CommonDialog).findViewById<View>(R.id.yes).performClick()
        typePwd("246810")
        typePwd("246810")
        toast("支付密码设置成功")
        // Waits for the screen's pending flag before choosing unbind again with the new password.
        assertTrue(TestHost.idleUntil { cards.pending })
        cards.unbindDlg.findViewById<View>(R.id.menu_unbind_bank_card).performClick()
        typePwd("246810")
        // After the password the card is gone from the list.
        assertTrue(TestHost.idleUntil { cards.adapter.items.isEmpty() })
    }

    /** A certified carrier opens the fuel card: agreement, tick, confirm; back on the card screen its balance shows. */
    @Test
    fun openFuelCardThroughAgreement() {
        MainApplication.saveToken(second)
        // The controller is kept so the fuel-card screen can be stopped and restarted around the
        // agreement.
        val controller = Robolectric.buildActivity(ZentaDorTongActivity::class.java).setup()
        val tong = controller.get()
        // Waits until carrier 2 is loaded and the right-hand layout shows, before the card is
        // opened.
        assertTrue(TestHost.idleUntil { MainApplication.carrierInfoLiveData.value?.id == 2L && tong.binding.rightLayout.visibility == View.VISIBLE })
        tong.binding.nameText.performClick()
        val ask = shadowOf(tong).nextStartedActivity
        // Stopped while the agreement is in front, and restarted at 410, so the return runs the
        // screen's restart and resume.
        controller.pause().stop()
        val agreement = open(ZentaDorTongAgreementActivity::class.java, ask)
        assertTrue(TestHost.idleUntil { agreement.binding.agreementText.text.contains("加油卡余额只能") })
        // Confirm stays disabled until the box is ticked.
        assertFalse(agreement.binding.confirmButton.isEnabled)
        agreement.binding.agreementCheckBox.performClick()
        assertTrue(agreement.binding.confirmButton.isEnabled)
        agreement.binding.confirmButton.performClick()
        assertTrue(TestHost.idleUntil { agreement.isFinishing })
        shadowOf(tong).receiveResult(ask, shadowOf(agreement).resultCode, null)
        controller.restart().resume()
        // Opened, the card shows the left layout with a zero balance.
        assertTrue(TestHost.idleUntil { tong.binding.leftLayout.visibility == View.VISIBLE && tong.binding.statusText.text == "0.00" })
    }

    /** The fuel card's balance and its settlement orders, fifteen a page. */
    @Test
    fun fuelCardPagesSettlements() {
        val tong = open(ZentaDorTongActivity::class.java)
        val balance = yuan(carrier().zentaDorBalance)
        // The first page holds fifteen settlements.
        assertTrue(TestHost.idleUntil { tong.binding.statusText.text == balance && tong.adapter.itemCount == 15 })
        scrollToEnd(tong.binding.recyclerView)
        // The next page adds one more.
        assertTrue(TestHost.idleUntil { tong.adapter.itemCount == 16 })
        // Distinct order codes show the second page did not repeat a row from the first.
        assertEquals(16, tong.adapter.items.map { it.orderCode }.distinct().size)
    }

    /** The station QR code with its 10-minute countdown; expired, a tap gets a new one. */
    @Test
    fun fuelStationQrCodeCountsDownAndRenews() {
        val tong = open(ZentaDorTongActivity::class.java)
        tong.binding.avatarImage.performClick()
        val intent = shadowOf(tong).nextStartedActivity
        val controller = Robolectric.buildActivity(FuelStationQrcodeActivity::class.java, intent).setup()
        val qr = controller.get()
        // Accepts 10:00 or 09:50 to 09:59, allowing for seconds passing before the text is read.
        assertTrue(TestHost.idleUntil { qr.binding.timeTipText.text.matches(Regex("有效时间(10:00|09:5\\d)")) })
        assertTrue(qr.binding.qrcodeImage.drawable is BitmapDrawable)
        val first = qr.viewModel.qrCode.value
        // Moves the start ten minutes back (600000 ms), so the countdown sees the code as expired.
        qr.viewModel.startTime -= 600_000 // ten minutes on
        assertTrue(TestHost.idleUntil(3000) { qr.binding.timeTipText.text.contains("已过期") })
        qr.binding.qrcodeImage.performClick()
        // A tap on the expired code must fetch a new one and restart the countdown text.
        assertTrue(TestHost.idleUntil { qr.viewModel.qrCode.value != first && qr.binding.timeTipText.text.startsWith("有效时间") })
        // The screen is taken through its whole lifecycle before the test ends.
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * In the companion so tokens outlive each test object; keyed by phone.
         */
        private val tokens = mutableMapOf<String, String>()
    }
}
