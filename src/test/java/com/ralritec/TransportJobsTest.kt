package com.ralritec

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.hdgq.locationlib.LocationOpenApi
import com.ralritec.api.dto.transport.ReqAutoAcceptTransport
import com.ralritec.service.LocationDogService
import com.ralritec.service.LocationService
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralritec.ui.pages.balancedDetail.BalanceDetailActivity
import com.ralritec.ui.pages.elveBex.ElveBexActivity
import com.ralritec.ui.pages.evaluate.EvaluateActivity
import com.ralritec.ui.pages.evaluateList.EvaluateListActivity
import com.ralritec.ui.pages.main.MainActivity
import com.ralritec.ui.pages.map.OrderMapActivity
import com.ralritec.ui.pages.transport.TransportActivity
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity
import com.ralritec.ui.pages.uploadReceipt.UploadReceiptActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransportJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api get() = ApiServices.getApiService()

    @Before
    fun start() {
        TestHost.start()
        MainApplication.saveToken(TestHost.seedToken)
        LocationOpenApi.init(app)   // as MainActivity does after consent
    }

    private inline fun <reified T : Activity> open(intent: Intent = Intent(app, T::class.java)): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun detail(id: Long) = open<TransportDetailActivity>(Intent(app, TransportDetailActivity::class.java).putExtra("id", id))

    private fun fix(lat: Double, lng: Double) = TestHost.fix(lat, lng)

    private fun RecyclerView.row(i: Int): View = TestHost.row(this, i)

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)

    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /** The in-progress tab lists the orders; a row opens the detail, its phone button dials. */
    @Test
    fun myTransportsListOpensDetailAndDials() {
        val tabs = open<TransportActivity>()
        val list = tabs.findViewById<RecyclerView>(R.id.fragment_transport_list)
        list.row(0).performClick()
        assertEquals(TransportDetailActivity::class.java.name, started(tabs).component!!.className)
        list.row(0).findViewById<View>(R.id.com_transport_btn_call).performClick()
        assertEquals(Intent.ACTION_DIAL, started(tabs).action)
    }

    /** Accept → platform note started → a fix accepts the order; later fixes are reported. */
    @Test
    fun acceptTracksAndReportsLocation() {
        grant()
        val page = detail(201)
        TestHost.idleUntil { page.mbind.acceptButton.isShown }
        page.mbind.acceptButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()   // the platform's auth and start answer
        fix(22.54, 114.05)
        assertTrue(TestHost.idleUntil { page.mbind.progress.text == "进行中" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))   // three minutes pass: the heartbeat falls due
        page.lastReportTime -= Duration.ofMinutes(3).toMillis()             // (the app reads the wall clock)
        fix(22.60, 114.10)
        assertTrue(TestHost.idleUntil { runBlocking { api.getTransportDetail(201).data!!.ntoLocationDt } != null })
    }

    /** The tab pages come back after the screen is re-created (as on rotation); the pager gets each page anew. */
    @Test
    fun tabPagesSurviveRecreation() {
        val evaluations = Robolectric.buildActivity(EvaluateListActivity::class.java).setup().recreate().get()
        val row = evaluations.findViewById<RecyclerView>(R.id.fragment_evaluate_list).row(0)
        assertEquals("王经理", row.findViewById<TextView>(R.id.item_evaluate_name).text.toString())   // still the received ones
        val tabs = Robolectric.buildActivity(TransportActivity::class.java).setup().recreate().get()
        assertTrue(tabs.findViewById<RecyclerView>(R.id.fragment_transport_list).row(0).isShown)
        for (pager in listOf(evaluations.binding.evaluateTabViewPager, tabs.mbind.transportTabViewPager)) {
            val adapter = pager.adapter as FragmentStateAdapter
            assertNotSame(adapter.createFragment(0), adapter.createFragment(0))
        }
    }

    /** When the server fails, the lists say so and stop their spinners. */
    @Test
    fun listsReportServerErrors() = TestHost.serverFailing {
        for ((screen, spinner) in listOf(EvaluateListActivity::class.java to R.id.fragment_evaluate_srl,
                TransportActivity::class.java to R.id.fragment_transport_srl, BalanceDetailActivity::class.java to R.id.balance_detail_srl)) {
            ShadowToast.reset()
            val page = Robolectric.buildActivity(screen).setup().get()
            assertTrue(screen.simpleName, TestHost.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("500") == true })
            assertFalse(page.findViewById<SwipeRefreshLayout>(spinner).isRefreshing)
        }
    }

    /** Reject asks first; the dialog's confirm cancels the order. */
    @Test
    fun rejectCancelsOrder() {
        val id = runBlocking { api.autoAcceptTransport(ReqAutoAcceptTransport(101)).data!!.orderId }
        val page = detail(id)
        TestHost.idleUntil { page.mbind.rejectButton.isShown }
        page.mbind.rejectButton.performClick()
        TestHost.shownDialog()!!.findViewById<View>(R.id.yes).performClick()
        assertTrue(TestHost.idleUntil { page.mbind.progress.text == "已取消" })
        assertTrue(page.mbind.logTimeline.findViewById<ListView>(R.id.time_line_list).layoutParams.height > 0)   // sized to its entries
    }

    private fun png() = File(app.cacheDir, "r${System.nanoTime()}.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** Taps the add tile, then [button] of the photo menu; the picker started answers OK with [answer]. */
    private fun addPhoto(upload: UploadReceiptActivity, button: Int, answer: (Intent) -> Intent?) {
        upload.mbind.uploadList.row(upload.imgAdapter.itemCount - 1).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(button).performClick()
        val asked = shadowOf(upload).nextStartedActivityForResult.intent
        shadowOf(upload).receiveResult(asked, Activity.RESULT_OK, answer(asked))
    }

    /** Arriving: a gallery photo is uploaded and sent with a fresh fix; the detail stops tracking and shows it. */
    @Test
    fun confirmArrivalUploadsReceipt() {
        grant()
        val page = detail(202)
        TestHost.idleUntil { page.mbind.confirmButton.isShown }
        page.mbind.confirmButton.performClick()
        val asked = shadowOf(page).nextStartedActivityForResult.intent
        val upload = open<UploadReceiptActivity>(asked)
        assertEquals("确认到货", upload.mbind.submitButton.text)
        addPhoto(upload, R.id.menu_btn_img_libary) { Intent().setData(FileProvider.getUriForFile(app, "com.ralritec.fileProvider", png())) }
        TestHost.idleUntil { upload.imgAdapter.items.isNotEmpty() }
        upload.mbind.submitButton.performClick()
        fix(23.13, 113.26)
        assertTrue(TestHost.idleUntil { upload.isFinishing })
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, null)
        assertTrue(TestHost.idleUntil { page.mbind.receiptButton.isShown })
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "无车承运上报完成" })
        page.mbind.receiptList.row(0).performClick()
        assertTrue(TestHost.idleUntil { page.supportFragmentManager.fragments.any { it is ImageViewerDialogFragment } })
    }

    /** The receipt path shows the receipts already sent (passed as an array) and adds a camera photo. */
    @Test
    fun receiptPathKeepsSentPhotosAndTakesCameraPhoto() {
        val upload = open<UploadReceiptActivity>(Intent(app, UploadReceiptActivity::class.java).putExtra("orderId", 203L).putExtra("imgs", arrayOf("http://x/a.png")))
        assertEquals("上传回单", upload.mbind.submitButton.text)
        grant()
        addPhoto(upload, R.id.menu_btn_camera) { asked ->
            app.contentResolver.openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { png().inputStream().copyTo(it) }; null }
        assertTrue(TestHost.idleUntil { upload.imgAdapter.items.size == 2 })
    }

    /** The order map shows load, unload and truck markers and the drive route. */
    @Test
    fun orderMapShowsMarkersAndRoute() {
        val page = detail(202)
        TestHost.idleUntil { page.transportDetail != null }
        page.mbind.addressLine.findViewById<View>(R.id.com_addr_line_map_btn).performClick()
        val map = open<OrderMapActivity>(started(page)).mbind.mapView.map
        assertTrue(TestHost.idleUntil { map.polylines.isNotEmpty() })
        assertEquals(3, map.mapScreenMarkers.count { it.isVisible })
    }

    /** A failed load shows the server's message; its confirm closes the map. */
    @Test
    fun orderMapErrorClosesScreen() {
        val map = open<OrderMapActivity>(Intent(app, OrderMapActivity::class.java).putExtra("orderId", 999L))
        assertTrue(TestHost.idleUntil { TestHost.shownDialog() is ui.dialog.CommonDialog })
        TestHost.shownDialog()!!.findViewById<View>(R.id.yes).performClick()
        assertTrue(map.isFinishing)
    }

    /** A finished order is rated 中评 with a tag; the detail then drops its evaluate button. */
    @Test
    fun evaluateOrderSendsRatingAndTags() {
        val page = detail(203)
        TestHost.idleUntil { page.mbind.evaluateButton.isShown }
        page.mbind.evaluateButton.performClick()
        val asked = shadowOf(page).nextStartedActivityForResult.intent
        val eval = open<EvaluateActivity>(asked)
        assertTrue(TestHost.idleUntil { eval.binding.nameView.text.isNotEmpty() })
        eval.binding.mediumUncheckedView.performClick()
        eval.binding.tagsView.getChildAt(2).performClick()
        eval.binding.submitButton.performClick()
        assertTrue(TestHost.idleUntil { eval.isFinishing })
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, null)
        assertTrue(TestHost.idleUntil { !page.mbind.evaluateButton.isShown })
        val sent = runBlocking { api.getSendAppraises(0, 10).data!!.first { it.bizOrderId == 203L } }
        assertEquals(listOf(0, "服务一般", "服务一般;"), listOf(sent.score, sent.tags, sent.comment))
    }

    /** The summary shows the carrier's standing; a received appraisal opens its detail. */
    @Test
    fun myEvaluationsShowSummaryAndOpenDetail() {
        val list = open<EvaluateListActivity>()
        assertTrue(TestHost.idleUntil { list.binding.goodRateText.text.toString() == "100.0%" })
        val row = list.findViewById<RecyclerView>(R.id.fragment_evaluate_list).row(0)
        assertEquals("王经理", row.findViewById<TextView>(R.id.item_evaluate_name).text.toString())   // the consignor who appraised
        row.performClick()
        val opened = started(list)
        assertEquals(ElveBexActivity::class.java.name to 301L, opened.component!!.className to opened.getLongExtra("id", 0))
    }

    /** The appraisal detail shows its rating (1 = 好评) and comment. */
    @Test
    fun appraisalDetailShowsRating() {
        val page = open<ElveBexActivity>(Intent(app, ElveBexActivity::class.java).putExtra("id", 301L))
        assertTrue(TestHost.idleUntil { page.binding.scoreText.text == "好评" })
        assertEquals("司机很负责，货物完好。", page.binding.commentText.text.toString())
    }

    /** The main screen's permission request after consent, answered as the user does: [granted] or refused. */
    private fun answerMainPermissions(granted: Boolean): MainActivity {
        TestHost.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        return main
    }

    /** Refusing the permissions starts no location service and leaves the code's notice. */
    @Test
    fun refusedPermissionsStartNoLocationService() {
        answerMainPermissions(false)
        assertNull(shadowOf(app).peekNextStartedService())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用权限不足"))
    }

    /** After consent the app asks for its permissions; a location grant starts the location service, which binds its
     *  watchdog, posts its notification, sends its fixes and stops on the close broadcast. */
    @Test
    fun consentStartsBackgroundLocationService() {
        answerMainPermissions(true)
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(LocationService::class.java, intent).create().get()
        val dog = Robolectric.buildService(LocationDogService::class.java).get()
        // The host's part: the binder that binding each service by its action hands back.
        for ((type, binder) in listOf(LocationService::class.java to service.onBind(intent), LocationDogService::class.java to dog.onBind(Intent())))
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(type.name).setComponent(ComponentName(app, type)), ComponentName(app, type), binder)
        dog.onCreate()
        service.onStartCommand(intent, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(668899, shadowOf(service).lastForegroundNotificationId)
        assertTrue(shadowOf(dog).isForegroundStopped)
        fix(30.58, 114.28)
        assertTrue(TestHost.idleUntil { shadowOf(app).broadcastIntents.any { it.action == "location-notify" } })
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last { it.action == "location-notify" }.`package`)   // the fix stays in the app
        app.sendBroadcast(Intent("com.ralritec.CloseService"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
