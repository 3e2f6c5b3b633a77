/*
 * Robolectric tests that walk the account flows screen by screen against TestHost's server: login,
 * version update and download, the car-type picker, the mine tab, the security center, feedback,
 * the message center and certification. Each test starts with TestHost.start, clicks real views,
 * and waits with TestHost.idleUntil, because network answers and LiveData posts land on later
 * looper turns. MainApplication's token and carrier info are shared by the screens, so tests set
 * or clear the token before building them. A started screen is caught as an intent and built by
 * hand to carry the flow on.
 */
package com.ralritec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.graphics.Color
import android.widget.GridView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiServices
import com.ralritec.api.dto.mine.ReqSubmitCarrierAuthApply
import com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt
import com.ralritec.ui.components.ik.CdIk
import com.ralritec.ui.fragments.mine.MineFragment
import com.ralritec.ui.pages.about.AboutActivity
import com.ralritec.ui.pages.article.ArticleActivity
import com.ralritec.ui.pages.auth.AuthActivity
import com.ralritec.ui.pages.auth.AuthSelectorActivity
import com.ralritec.ui.pages.feedback.FeedbackActivity
import com.ralritec.ui.pages.login.LoginActivity
import com.ralritec.ui.pages.main.MainActivity
import com.ralritec.ui.pages.messageCenter.MessageCenterActivity
import com.ralritec.ui.pages.securityCenter.SecurityCenterActivity
import com.ralritec.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import maintasks.WxRefreshReceiver
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.dialog.CommonDialog
import java.net.URL
import java.util.Base64
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = TestHost.start()


    /**
     * Stores a token from TestHost.login, refreshes the user info, then waits until
     * carrierInfoLiveData holds this phone, so a screen built afterwards starts signed in. The
     * wait's result is not asserted.
     */
    private fun signIn(phone: String) {
        MainApplication.saveToken(TestHost.login(phone))
        runBlocking { MainApplication.refreshUserInfo() }
        TestHost.idleUntil { MainApplication.carrierInfoLiveData.value?.cellPhone == phone }
    }

    /**
     * Polls the shadow activity until it reports a started intent. getNextStartedActivity removes
     * what it returns, so each intent is seen once. A null result after the timeout means nothing
     * was started.
     */
    private fun started(activity: Activity, timeoutMs: Long = 5000): Intent? {
        var next: Intent? = null
        TestHost.idleUntil(timeoutMs) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * Only the latest toast is compared, so a matching toast that a later one replaced does not
     * count.
     */
    private fun assertToast(text: String) = assertTrue("toast $text", TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == text })

    /**
     * Clicks the yes button of the dialog currently shown, and throws if no dialog is up.
     */
    private fun confirmDialog() = TestHost.shownDialog()!!.findViewById<View>(R.id.yes).performClick()

    private fun cell(view: View) = view.findViewById<TextView>(R.id.com_cell_content).text.toString()

    private fun serverPicture() = URL(TestHost.server.baseUrl() + "img/carrier-1.png")

    /**
     * Navigation swaps fragments on a later looper turn, so the tab is returned only once it is
     * the primary navigation fragment.
     */
    private fun mineTab(main: MainActivity): MineFragment {
        main.binding.bottomNavBar.findViewById<View>(R.id.mineFragment).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
        TestHost.idleUntil { host.childFragmentManager.primaryNavigationFragment is MineFragment }
        return host.childFragmentManager.primaryNavigationFragment as MineFragment
    }

    /** Captcha drawn (a tap redraws it), SMS code requested with the countdown, login stores the token and user. */
    @Test
    fun loginWithCaptchaAndSmsCode() {
        val phone = "13900000601"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        // The captcha image is drawn asynchronously, and the tap below must then change
        // viewModel.account.
        assertTrue(TestHost.idleUntil { b.logoImage.drawable != null })
        val firstSign = login.viewModel.account
        b.logoImage.performClick()
        assertTrue(TestHost.idleUntil { login.viewModel.account != firstSign })
        b.phoneEditText.setText(phone)
        // The captcha answer is taken from TestHost's log for the current account and typed into
        // passwordEditText.
        b.passwordEditText.setText(TestHost.fromLog("[standin] captcha ${login.viewModel.account}:"))
        b.loginButton.performClick()
        // The login button sends the SMS request. Disabled with 60 shown is the countdown's first
        // tick.
        assertTrue(TestHost.idleUntil { !b.loginButton.isEnabled && b.loginButton.text.toString() == "60" })
        b.codeEditText.setText(TestHost.fromLog("[standin] SMS code for $phone:"))
        b.agreementCheckBox.isChecked = true
        b.registerButton.performClick()
        assertEquals(MainActivity::class.java.name, started(login)!!.component!!.className)
        assertTrue(login.isFinishing && MainApplication.token.isNotEmpty())
        assertEquals(phone, MainApplication.carrierInfoLiveData.value!!.cellPhone)
    }

    /** No login without the ticked agreement, nor without a phone. */
    @Test
    fun loginNeedsAgreementAndPhone() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Without the ticked box the agreement toast comes first, before the phone is checked.
        login.binding.registerButton.performClick()
        assertToast("登录前需要阅读并同意《注册协议》与《隐私政策》")
        login.binding.agreementCheckBox.isChecked = true
        login.binding.registerButton.performClick()
        assertToast("请输入电话号码")
    }

    /** The login screen's agreement link opens the article with its title and text. */
    @Test
    fun articleShowsAgreementByCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.smsLoginButton.performClick()
        // The started intent is handed to Robolectric, so the article runs with whatever extras
        // login put in it.
        val article = Robolectric.buildActivity(ArticleActivity::class.java, started(login)).setup().get()
        assertTrue(TestHost.idleUntil { article.binding.contentText.text.contains("注册信息真实有效") })
        assertEquals("用户服务协议", article.binding.toolbar.findViewById<TextView>(R.id.actbar_title).text.toString())
    }

    /** After consent a newer server version (2 > 1) asks to update; its main button opens About. */
    @Test
    fun newerVersionAfterConsentLeadsToAbout() {
        TestHost.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog appears only once the version request returns.
        assertTrue(TestHost.idleUntil { TestHost.shownDialog() is CommonDialog })
        assertEquals("检测到版本更新", TestHost.shownDialog()!!.findViewById<TextView>(R.id.title).text.toString())
        confirmDialog()
        assertEquals(AboutActivity::class.java.name, started(main)!!.component!!.className)
    }

    /** After consent the app makes its WeChat API and listens for WeChat's refresh broadcast (WeChat itself is absent). */
    @Test
    fun weChatRegistrationAndRefresh() {
        TestHost.consent()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(screen.get().wxApi != null)
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // The receiver must be registered for WeChat's refresh action, not merely exist.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is WxRefreshReceiver && it.intentFilter.hasAction(refresh.action) })
        app.sendBroadcast(refresh)
        // Runs the looper for 200 ms so the broadcast is delivered. The receiver only registers
        // the app again, leaving nothing to assert.
        TestHost.idleUntil(200) { false }
        screen.destroy()   // the receiver goes with the screen
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is WxRefreshReceiver })
    }

    /** The About page once its version check asks to update (the dialog is up). */
    private fun aboutAskingToUpdate(): AboutActivity {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REORDER_TASKS)
        // Makes canRequestPackageInstalls answer true for this app.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("版本号：1.0.0", about.binding.versionText.text.toString())
        about.binding.aboutBtnCheckVersion.performClick()
        assertTrue(TestHost.idleUntil { TestHost.shownDialog() is CommonDialog })
        return about
    }

    /** About shows the version; a newer one downloads the served APK and offers to install it, once. */
    @Test
    fun aboutDownloadsNewerVersionAndOffersInstall() {
        val about = aboutAskingToUpdate()
        confirmDialog()
        // Allows up to 10 s for the download to finish and the install intent to start.
        val install = started(about, 10000)!!
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // Fetching the APK URL again gives the served size to compare with the saved file.
        val served = URL(about.viewModel.appVersion.value!!.apkUrl).readBytes()
        assertEquals(served.size.toLong(), about.apkFile!!.length())
        // started already consumed the install intent, so another start within 500 ms would mean a
        // second offer.
        assertNull(started(about, 500))
    }

    /** A download that the server fails says 下载失败 and offers nothing to install. */
    @Test
    fun aboutDownloadFailureOffersNoInstall() {
        val about = aboutAskingToUpdate()
        // The server fails only inside this block, which covers the download that the confirm
        // starts.
        TestHost.serverFailing {
            confirmDialog()
            assertToast("下载失败")
        }
        assertNull(started(about, 500))
        // File.length is 0 for both an empty and a missing file, so this checks only that no bytes
        // were kept.
        assertEquals(0L, about.apkFile!!.length())
    }

    /** The vehicle picker switched to lengths lists them; a pick in the scrolled type grid marks that cell alone. */
    @Test
    fun carTypePickerSwitchedToLengthsMarksScrolledPick() {
        // AboutActivity serves only as a host; the picker replaces its content so that it is
        // attached to a window.
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val picker = CarTypeSelectorCompt(host, null).also { host.setContentView(it) }
        picker.setCarType("carTypeLength")
        picker.findViewById<View>(R.id.com_car_type_btn).performClick()
        val dialog = TestHost.shownDialog()!!
        // The length grid holds 10 entries after setCarType("carTypeLength").
        assertEquals(10, dialog.findViewById<GridView>(R.id.car_length_dialog_grid).adapter.count)
        val grid = dialog.findViewById<GridView>(R.id.car_modal_dialog_grid)
        grid.layoutParams = grid.layoutParams.apply { height = 120 }   // a row or so shows
        shadowOf(Looper.getMainLooper()).idle()
        grid.scrollListBy(100)   // the user scrolls the grid on
        shadowOf(Looper.getMainLooper()).idle()
        val last = grid.childCount - 1
        // GridView children hold only the visible cells, so the adapter position is the first
        // visible position plus the child index. For example, first visible 4 and last child 3
        // give position 7 and the name 车型7.
        val position = grid.firstVisiblePosition + last
        // Proves the scroll moved, so child index and position differ.
        assertTrue(grid.firstVisiblePosition > 0)
        grid.performItemClick(grid.getChildAt(last), position, position.toLong())
        assertEquals("车型$position", picker.checkCarType.name)
        // Only the clicked cell may have white text; a recycled cell still marked would show up as
        // a second index.
        val marked = (0 until grid.childCount).filter { grid.getChildAt(it).findViewById<TextView>(R.id.car_type_item_name).currentTextColor == Color.WHITE }
        assertEquals(listOf(last), marked)
    }

    /** The Mine tab shows the carrier and balances, its rows open their screens, the public switch toggles. */
    @Test
    fun mineTabShowsCarrierOpensRowsAndTogglesPublic() {
        MainApplication.saveToken(TestHost.seedToken)
        TestHost.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = mineTab(main)
        val header = mine.binding.frgMineHeader
        // The header is filled only after the carrier info loads.
        assertTrue(TestHost.idleUntil { header.findViewById<TextView>(R.id.com_mine_name).text.toString() == "张建国" })
        val plate = header.findViewById<TextView>(R.id.com_mine_plate_code)
        assertEquals(View.VISIBLE, plate.visibility)
        val info = MainApplication.carrierInfoLiveData.value!!
        // The balance is kept in fen and shown in yuan with two decimals, e.g. 12345 shows as
        // 123.45.
        assertEquals("余额：%.2f元".format(info.balance / 100.0), mine.binding.balanceText.text.toString())
        mine.binding.frgMineSecurityCenter.performClick()
        assertEquals(SecurityCenterActivity::class.java.name, started(main)!!.component!!.className)
        val public = header.findViewById<CdIk>(R.id.com_mine_ik_public)
        for (shown in listOf(false, true)) {   // off, then back on as seeded
            public.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))   // the switch reacts to touches only
            // Each toggle is confirmed through the dialog before the switch state is checked.
            confirmDialog()
            assertTrue(TestHost.idleUntil { public.isChecked == shown })
        }
        MainApplication.postDefaultCarrierInfo()   // signed out: no plate left in the header
        assertTrue(TestHost.idleUntil { plate.visibility == View.GONE })
    }

    /** Signed out, the rows that need a login say so instead of opening. */
    @Test
    fun mineRowsNeedLogin() {
        MainApplication.saveToken("")
        TestHost.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = mineTab(main)
        // A signed-out carrier has id -1 once the default info is posted.
        TestHost.idleUntil { MainApplication.carrierInfoLiveData.value?.id == -1L }
        shadowOf(main).clearNextStartedActivities()   // the start's permission request
        mine.binding.frgMineFeedback.performClick()
        assertToast("该功能需要登录后使用")
        // A null nextStartedActivity means the feedback screen did not open.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** Cells from the user info; without WeChat binding says so, and WeChat's answer binds the account. */
    @Test
    fun securityCenterBindsWeChat() {
        signIn("13900000605")
        val sc = Robolectric.buildActivity(SecurityCenterActivity::class.java).setup().get()
        // The third cell shows the phone once the user info has loaded.
        assertTrue(TestHost.idleUntil { cell(sc.binding.thirdCell) == "13900000605" })
        assertEquals("未绑定", cell(sc.binding.firstCell))
        sc.binding.firstCell.performClick()
        // Robolectric has no WeChat app, so binding stops with this toast.
        assertToast("您的手机还未安装微信应用")
        val answer = SendAuth.Resp().apply { code = "wx-code-605"; state = "hydOpen" }
        // TestHost.fromWeChat wraps the answer into an intent for WXEntryActivity, which posts the
        // code to the live data the security center watches.
        Robolectric.buildActivity(WXEntryActivity::class.java, TestHost.fromWeChat(WXEntryActivity::class.java, answer)).setup()
        assertTrue(TestHost.idleUntil { cell(sc.binding.firstCell) == "已绑定" })
    }

    /** Closing the account runs on its main button only ("等一等" keeps it); the server then refuses the old token. */
    @Test
    fun closeAccountOnlyOnItsMainButton() {
        signIn("13900000606")
        val token = MainApplication.token
        val sc = Robolectric.buildActivity(SecurityCenterActivity::class.java).setup().get()
        sc.binding.fourthCell.performClick()
        // The secondary button must leave the account alone.
        TestHost.shownDialog()!!.findViewById<View>(R.id.no).performClick()
        // Runs the looper for 500 ms, so a close started in error would have completed.
        TestHost.idleUntil(500) { false }
        assertEquals(token, MainApplication.token)
        sc.binding.fourthCell.performClick()
        confirmDialog()
        assertTrue(TestHost.idleUntil { sc.isFinishing })
        assertEquals("", MainApplication.token)
        // Putting the old token back shows that the server itself refuses it, not just that the
        // app dropped it.
        MainApplication.token = token
        // The request made with the old token must fail.
        assertTrue(runCatching { runBlocking { ApiServices.getApiService().fetchCarrierInfo() } }.isFailure)
    }

    /** The log-out button signs out and closes the screen. */
    @Test
    fun logoutButtonSignsOut() {
        signIn("13900000607")
        val sc = Robolectric.buildActivity(SecurityCenterActivity::class.java).setup().get()
        sc.binding.actionButton.performClick()
        assertTrue(TestHost.idleUntil { sc.isFinishing })
        assertEquals("", MainApplication.token)
        // -1 is the id of the default, signed-out carrier info.
        assertEquals(-1L, MainApplication.carrierInfoLiveData.value!!.id)
    }

    /** Blank and too-short opinions are refused; a real one reaches the server and the page closes. */
    @Test
    fun feedbackChecksThenSubmits() {
        MainApplication.saveToken(TestHost.seedToken)
        val fb = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // A blank entry and a two-character one each get their own toast, checked in that order.
        for ((text, message) in listOf(" " to "请输入您的宝贵意见", "好用" to "您的意见过于精炼了，我们可能无法理解，请您再展开说说")) {
            fb.binding.feedbackInput.setText(text)
            fb.binding.submitButton.performClick()
            assertToast(message)
        }
        fb.binding.feedbackInput.setText("货源地址希望更详细")
        fb.binding.submitButton.performClick()
        assertTrue(TestHost.idleUntil { fb.isFinishing })
        // The server's log line for the feedback must end with the submitted text.
        assertTrue(TestHost.fromLog("[standin] feedback from 13800138000:").endsWith("货源地址希望更详细"))
    }

    /** The list loads, a tap marks a message read, a pull refreshes it. */
    @Test
    fun messageCenterListsMarksReadAndRefreshes() {
        signIn("13900000608")
        runBlocking {   // a message for this carrier: the one its certification request leaves
            val api = ApiServices.getApiService()
            val img = api.uploadImg("data:image/png;base64," + Base64.getEncoder().encodeToString(serverPicture().readBytes())).data
            // The uploaded image fills the second and last arguments, and the rest are null.
            api.submitCarrierAuthApply(ReqSubmitCarrierAuthApply(1, img, null, null, null, null, img))
        }
        val mc = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val list = mc.binding.messageList
        // Each call reads row 0 again, since the list may rebind it after a change.
        val row = { TestHost.row(list, 0) }
        val unread = { row().findViewById<View>(R.id.message_center_item_unread).visibility }
        assertEquals("认证资料已提交", row().findViewById<TextView>(R.id.message_center_item_title).text.toString())
        assertEquals(View.VISIBLE, unread())
        row().performClick()
        assertTrue(TestHost.idleUntil { unread() == View.GONE })
        // onRefresh is called directly in place of a pull gesture.
        mc.onRefresh()
        assertTrue(TestHost.idleUntil { !mc.binding.refreshLayout.isRefreshing })
        // After the reload, the one message still reads as read.
        assertTrue(mc.adapter.items.single().hasRead)
    }

    /** The list pages: the first page holds 20, scrolling to its end loads the rest. */
    @Test
    fun messageCenterLoadsNextPageAtTheEnd() {
        MainApplication.saveToken(TestHost.seedToken)
        val mc = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        assertTrue(TestHost.idleUntil { mc.adapter.items.size == 20 })
        mc.binding.messageList.smoothScrollBy(0, 100_000)
        // Advances the looper 10 s so the smooth scroll completes and the list reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // 23 messages in all, so the next page adds 3.
        assertTrue(TestHost.idleUntil { mc.adapter.items.size == 23 })
    }

    /** Mine → selector (normal) → certification; a submit lacking photos is refused; two gallery photos fill their slots; submitted, under review. */
    @Test
    fun certificationFromMineTab() {
        signIn("13900000609")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestHost.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mineTab(main).binding.frgMineHeader.findViewById<View>(R.id.com_mine_btn_auth).performClick()
        // The header's button opens the selector for a result.
        val toSelector = shadowOf(main).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(AuthSelectorActivity::class.java, toSelector.intent).setup().get()
        selector.binding.authSelectorNormal.performClick()
        // Feeds the selector's result back to main, which then starts AuthActivity.
        shadowOf(main).receiveResult(toSelector.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, started(main)).setup().get()
        val b = auth.binding
        assertTrue(TestHost.idleUntil { b.inputContainer.visibility == View.VISIBLE })
        // Normal certification shows the ID card slot and hides the driver's licence slot.
        assertTrue(b.authImgUploadIdcard.isShown && !b.authImgUploadDriverLic.isShown)
        b.authBtnSubmit.performClick()
        assertToast("请上传身份证照片")
        val photo = Uri.parse("content://media/external/images/media/7")   // as the gallery hands it out
        // The content resolver serves the server picture for this URI, so the app reads real image
        // bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { serverPicture().openStream() }
        for (slot in listOf(b.authImgUploadIdcard, b.authImgUploadVehicle)) {
            slot.performClick()
            // The slot's popup offers the gallery, and its result carries the photo URI.
            auth.pop.contentView.findViewById<View>(R.id.menu_btn_img_libary).performClick()
            shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
            // Waits for the upload to give the slot its URL.
            TestHost.idleUntil { slot.url != null }
        }
        // Each slot's URL must match the one held in the view model.
        assertEquals(auth.viewModel.idCardImage.value, b.authImgUploadIdcard.url)
        assertEquals(auth.viewModel.vehicleImage.value, b.authImgUploadVehicle.url)
        b.authBtnSubmit.performClick()
        assertTrue(TestHost.idleUntil { b.statusContainer.visibility == View.VISIBLE })
        assertEquals("认证中", b.statusTitleText.text.toString())
    }
}
