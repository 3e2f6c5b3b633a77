/*
 * Drives the carrier app's screens through Robolectric against TestHost's server: the home, goods
 * and line tabs, the goods and consignor pages, both map screens, three list adapters and an info
 * row. Before each test it signs in with the seed token, loads carrier info and calls
 * TestHost.consent. Helpers open a bottom-bar tab, pick areas in an AreaDictCompt popup and take
 * the next started intent. Most tests click a view, then assert on the intent that the click
 * started. Asynchronous loads are awaited with TestHost.idleUntil, and its result is asserted
 * wherever a load must finish.
 */
package com.ralritec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.consignor.GardeTia
import com.google.gson.Gson
import com.ralritec.api.dto.goods.PlateGoodsData
import com.ralritec.api.dto.line.LineData
import com.ralritec.ui.adapters.CargoAdapter
import com.ralritec.ui.adapters.EvaluateListAdapter
import com.ralritec.ui.adapters.LineAdapter
import com.ralritec.ui.base.models.evaluate.AppraiseData
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.android.phone.scancode.export.adapter.MPScanActivity
import com.ralritec.ui.components.areadict.AreaDictCompt
import com.ralritec.ui.components.infoItem.InfoItemCompt
import com.ralritec.ui.fragments.cargo.CargoFragment
import com.ralritec.ui.fragments.home.HomeFragment
import com.ralritec.ui.fragments.line.LineFragment
import com.ralritec.ui.pages.cargoDetail.CargoDetailActivity
import com.ralritec.ui.pages.gardeTia.GardeTiaActivity
import com.ralritec.ui.pages.map.CargoMapActivity
import com.ralritec.ui.pages.map.LocationMapActivity
import com.ralritec.ui.pages.main.MainActivity
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity
import com.ralritec.ui.pages.wallet.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.dialog.CommonDialog

@RunWith(RobolectricTestRunner::class)
class CargoJobsTest {
    /**
     * This application builds the test intents, and its shadow receives the permission grants.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestHost.start()
        MainApplication.saveToken(TestHost.seedToken)
        // Carrier info is loaded before any screen opens, so the home test can read
        // carrierInfoLiveData.value with !!.
        runBlocking { MainApplication.refreshUserInfo() }
        TestHost.consent()
    }

    /** Starts the app and opens the tab of [menuId] from the bottom bar. */
    private inline fun <reified T : Fragment> tab(menuId: Int): Pair<MainActivity, T> {
        // setup takes the activity through create, start and resume, so the bottom bar exists
        // before it is clicked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavBar.findViewById<View>(menuId).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment
        // The navigation transaction runs asynchronously, and the cast on the next line relies on
        // this wait; if the wait gives up, that cast throws.
        TestHost.idleUntil { host.childFragmentManager.primaryNavigationFragment is T }
        return activity to host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun RecyclerView.row(i: Int): View = TestHost.row(this, i)

    private fun started(activity: Activity): Intent {
        // peekNextStartedActivity leaves the intent queued and nextStartedActivity removes it, so
        // successive calls return successive starts in order.
        TestHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Home tab shows the carrier panel, the ads and the transports under way; a row opens its detail. */
    @Test
    fun homeTabShowsPanelAdsAndTransports() {
        val (activity, home) = tab<HomeFragment>(R.id.homeFragment)
        val info = MainApplication.carrierInfoLiveData.value!!
        // The panel is ready once the transport list has rows and the banner holds both ads.
        assertTrue(TestHost.idleUntil { home.adapter.itemCount > 0 && home.binding.banner.realCount == 2 })
        // The balance is held in cents and shown with two decimals, e.g. 12345 shows as 123.45.
        assertEquals("%.2f".format(info.balance / 100.0), home.binding.balanceText.text.toString())
        home.binding.frgHomeList.row(0).performClick()
        assertEquals(TransportDetailActivity::class.java.name, started(activity).component!!.className)
        home.binding.frgHomeWallet.performClick()
        assertEquals(WalletActivity::class.java.name, started(activity).component!!.className)
    }

    /** Scan asks for the camera, the scanner's goods id is accepted and the transport detail opens. */
    @Test
    fun scanToAcceptOpensTransportDetail() {
        val (activity, home) = tab<HomeFragment>(R.id.homeFragment)
        // Without this, started() below would return the startup intent instead of the scanner's.
        shadowOf(activity).clearNextStartedActivities()   // the start's permission request
        home.binding.frgHomeTopBar.findViewById<View>(R.id.com_root_bar_scan).performClick()
        val dialog = TestHost.shownDialog() as CommonDialog
        // The three permissions are granted before the dialog is confirmed, so the flow goes on to
        // start the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog.findViewById<View>(R.id.yes).performClick()
        // The intent started by the confirmation is built into a real scanner activity, so a
        // result can be fed to it.
        val scan = Robolectric.buildActivity(MPScanActivity::class.java, started(activity)).setup().get()
        MPScan.setNextScanResult("105")
        // Setting the result must finish the scanner and lead to a transport detail being started.
        assertTrue(scan.isFinishing)
        val detail = started(activity)
        assertEquals(TransportDetailActivity::class.java.name, detail.component!!.className)
        // A positive id shows the detail got the accepted order's id rather than the default of 0.
        assertTrue(detail.getLongExtra("id", 0) > 0)
    }

    /** Text that is no goods id is refused with a toast. */
    @Test
    fun scanOfOtherTextIsRefused() {
        // Here the permissions are granted before the tab opens, so no dialog has to be confirmed
        // and started() returns the scanner intent directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, home) = tab<HomeFragment>(R.id.homeFragment)
        home.binding.frgHomeTopBar.findViewById<View>(R.id.com_root_bar_scan).performClick()
        Robolectric.buildActivity(MPScanActivity::class.java, started(activity)).setup()
        MPScan.setNextScanResult("https://example.org/")
        assertEquals("不能识别的二维码", ShadowToast.getTextOfLatestToast())
    }

    /** Taps the row [name] of level [level] (province, city) in an open area picker. */
    private fun AreaDictCompt.tap(level: Int, name: String) {
        // level indexes this list, 0 for province and 1 for city; a level of 2 or more throws,
        // since the district list is not in it.
        val list = popWin.contentView.findViewById<RecyclerView>(listOf(R.id.com_area_dict_province, R.id.com_area_dict_city)[level])
        val row = { list.children.firstOrNull { it.findViewById<TextView>(R.id.item_area_text).text == name } }
        // Only attached children can match, so each failed check scrolls 60 pixels on, and
        // false.also keeps the wait going until the row appears; if it never appears, row()!!
        // throws.
        TestHost.idleUntil { row() != null || false.also { list.scrollBy(0, 60) } }   // scrolls on to a row further down
        row()!!.performClick()
    }

    /** Picks the area [names] (province, city) in an area picker and confirms it. */
    private fun AreaDictCompt.pick(vararg names: String) {
        performClick()
        // Each name taps the next level, so one name picks only a province and two pick a province
        // and then its city.
        for ((i, name) in names.withIndex()) tap(i, name)
        // Confirming applies the choice; the picker's title then shows the last level chosen, as
        // the goods test checks.
        popWin.contentView.findViewById<View>(R.id.com_area_dict_btn_ok).performClick()
    }

    /** Picking another province empties the districts that the last city showed. */
    @Test
    fun areaPickerDropsDistrictsOfOtherProvince() {
        val picker = tab<CargoFragment>(R.id.cargoFragment).second.binding.startAreaDict
        picker.performClick()
        picker.tap(0, "湖南省")
        picker.tap(1, "长沙市")
        // The district adapter is read once the city has filled it, and the same adapter object is
        // checked again after the province changes.
        val districts = picker.popWin.contentView.findViewById<RecyclerView>(R.id.com_area_dict_district).adapter!!
        assertTrue(districts.itemCount > 0)
        // A new province with no city tapped must leave the previous city's districts empty.
        picker.tap(0, "北京市")
        assertEquals(0, districts.itemCount)
    }

    /** The goods board: a row opens its detail; an area without goods empties it, reset brings all back. */
    @Test
    fun cargoTabFiltersByAreaAndOpensDetail() {
        val (activity, cargo) = tab<CargoFragment>(R.id.cargoFragment)
        assertTrue(TestHost.idleUntil { cargo.adapter.itemCount > 0 })
        // all keeps the unfiltered count, so the reset can be checked against it.
        val all = cargo.adapter.itemCount
        cargo.binding.cargoRecycler.row(0).performClick()
        val detail = started(activity)
        assertEquals(CargoDetailActivity::class.java.name, detail.component!!.className)
        // The detail must receive the clicked row's goods id under "id".
        assertEquals(cargo.adapter.items[0].id, detail.getLongExtra("id", 0))
        cargo.binding.startAreaDict.pick("北京市", "北京城区")
        // No goods load in this area, so the list must empty.
        assertTrue(TestHost.idleUntil { cargo.adapter.itemCount == 0 })
        assertEquals("北京城区", cargo.binding.startAreaDict.titleView.text.toString())
        // cargoButton resets the filter: the list returns to its full count and the title to its
        // placeholder.
        cargo.binding.cargoButton.performClick()
        assertTrue(TestHost.idleUntil { cargo.adapter.itemCount == all })
        assertEquals("装货地", cargo.binding.startAreaDict.titleView.text.toString())
        cargo.binding.endAreaDict.pick("湖南省", "长沙市")
        // Filtering by unload area instead must leave only goods 102.
        assertTrue(TestHost.idleUntil { cargo.adapter.items.map { it.id } == listOf(102L) })
    }

    /** The goods detail from its row: fields, consignor card, call and the address line's map. */
    @Test
    fun cargoDetailShowsGoodsAndLeadsOn() {
        val intent = Intent(app, CargoDetailActivity::class.java).putExtra("id", 101L)
        val activity = Robolectric.buildActivity(CargoDetailActivity::class.java, intent).setup().get()
        // phone is set only once the detail has loaded, so it serves as the ready signal.
        assertTrue(TestHost.idleUntil { activity.phone != null })
        assertEquals("手机配件", activity.binding.goodsNameItem.valueView!!.text.toString())
        // The price shows with two decimals and a per-trip unit.
        assertEquals("3200.00元/趟", activity.binding.priceItem.valueView!!.text.toString())
        assertEquals("里程约 1050.0 公里", activity.binding.mileageText.text.toString())
        activity.binding.consignor.performClick()
        // The consignor card opens the consignor screen with that consignor's id, 501 for goods
        // 101.
        assertEquals(501L, started(activity).getLongExtra("id", 0))
        activity.binding.callConsignor.performClick()
        // Calling starts an intent whose data is a tel: URI of the consignor's phone.
        assertEquals("tel:13911112222", started(activity).dataString)
        activity.binding.addressLine.findViewById<View>(R.id.com_addr_line_map_btn).performClick()
        // The map button passes the goods' unload latitude under the extra name that
        // CargoMapActivity reads.
        assertEquals(30.601, started(activity).getDoubleExtra("unloadLat", 0.0), 1e-9)
    }

    /** The cargo map shows the load and unload markers. */
    @Test
    fun cargoMapShowsLoadAndUnload() {
        val intent = Intent(app, CargoMapActivity::class.java).putExtra("loadLat", 22.54).putExtra("loadLng", 113.95)
            .putExtra("unloadLat", 30.6).putExtra("unloadLng", 114.27)
        val map = Robolectric.buildActivity(CargoMapActivity::class.java, intent).setup().get().amap
        val markers = map.mapScreenMarkers
        // Order matters: load comes first and unload second, which the index-1 check below relies
        // on.
        assertEquals(listOf(R.drawable.map_ico_load, R.drawable.map_ico_unload), markers.map { it.iconRes() })
        assertEquals(30.6, markers[1].position.latitude, 1e-9)
    }

    /** The consignor's profile with today's goods, and a call; a card without a rating. */
    @Test
    fun consignorInfoShowsProfileAndGoods() {
        val intent = Intent(app, GardeTiaActivity::class.java).putExtra("id", 501L)
        val activity = Robolectric.buildActivity(GardeTiaActivity::class.java, intent).setup().get()
        assertTrue(TestHost.idleUntil { activity.phone != null })
        assertEquals("王经理", activity.binding.nameView.text.toString())
        // The title counts today's goods as the adapter's item count inside full-width
        // parentheses.
        assertEquals("当天货源（${activity.adapter.itemCount}）", activity.binding.goodsTitleView.text.toString())
        activity.binding.callButton.performClick()
        assertEquals("tel:13911112222", started(activity).dataString)
        val unrated = GardeTia(501L, "王经理", null, null, 0, 0, null)   // a card with no rating yet hashes, as equals allows
        assertEquals(setOf(unrated), hashSetOf(unrated, GardeTia(501L, "王经理", null, null, 0, 0, null)))
    }

    /** A reused row shows its own entry only, with no avatar or address left from the one before. */
    @Test
    fun reusedRowsDropThePreviousEntry() {
        // The activity serves only as context for a bare RecyclerView; holders are created and
        // bound by hand at position 0.
        val parent = RecyclerView(Robolectric.buildActivity(GardeTiaActivity::class.java).setup().get()).apply { layoutManager = LinearLayoutManager(context) }
        val before = ColorDrawable(Color.RED)
        val gson = Gson()
        // Each item's JSON carries no avatar URL or address (the line item's Avatar is empty), so
        // binding must reset those views, not keep their old content.
        val cargo = CargoAdapter().apply { items.add(gson.fromJson("{\"Id\":1,\"Rate\":5}", PlateGoodsData::class.java)) }
        val line = LineAdapter().apply { items.add(gson.fromJson("{\"VendorId\":1,\"Avatar\":\"\"}", LineData::class.java)) }
        val evaluate = EvaluateListAdapter().apply { items.add(gson.fromJson("{\"Id\":1,\"TypeCode\":1,\"Score\":1}", AppraiseData::class.java)) }
        for ((adapter, avatar) in listOf(cargo to R.id.item_cargo_avatar, line to R.id.item_line_avatar, evaluate to R.id.item_evaluate_avatar)) {
            @Suppress("UNCHECKED_CAST") val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // View type 0 is passed to every adapter.
            val holder = rows.onCreateViewHolder(parent, 0)
            val image = holder.itemView.findViewById<ImageView>(avatar).apply { setImageDrawable(before) }
            // mapNotNull keeps only the address views that this row layout has; for a layout with
            // neither, the address check below passes trivially.
            val addresses = listOf(R.id.item_line_load_addr, R.id.item_line_biz_addr).mapNotNull { holder.itemView.findViewById<TextView>(it) }
            addresses.forEach { it.text = "南山区" }
            rows.onBindViewHolder(holder, 0)
            // Binding must replace the red drawable even when the item has no avatar.
            assertNotSame(before, image.drawable)
            assertEquals(listOf<String>(), addresses.map { it.text.toString() }.filter { it.isNotEmpty() })
        }
    }

    /** An info row declared without a value shows the value set later, and 无 for none. */
    @Test
    fun infoRowWithoutDeclaredValueShowsSetValue() {
        // Null attributes build the row with no value declared, which is the case under test.
        val row = InfoItemCompt(Robolectric.buildActivity(GardeTiaActivity::class.java).setup().get(), null)
        val value = row.findViewById<TextView>(R.id.item_value)
        row.setValue("钢材")
        assertEquals("钢材", value.text.toString())
        // A null value must show 无, not an empty text or the word null.
        row.setValue(null)
        assertEquals("无", value.text.toString())
    }

    /** The line tab: no vendor nationwide; a load area brings its main vendor and its lines. */
    @Test
    fun lineTabShowsVendorAndLinesOfArea() {
        val (activity, line) = tab<LineFragment>(R.id.lineFragment)
        // With no load area picked, three lines show, and the panel for no vendor is visible.
        assertTrue(TestHost.idleUntil { line.adapter.itemCount == 3 })
        assertEquals(View.VISIBLE, line.binding.frmLineVendorNone.visibility)
        // Picking only a province narrows the list to two lines and shows the area's vendor.
        line.binding.frmLineLoadInfo.pick("广东省")
        assertTrue(TestHost.idleUntil { line.adapter.itemCount == 2 && line.binding.frmLineVendorInfo.visibility == View.VISIBLE })
        assertEquals(View.GONE, line.binding.frmLineVendorNone.visibility)
        assertEquals("南山物流园", line.binding.frmLineVendorName.text.toString())
        // The vendor address must not contain the text null when any part of it is missing.
        assertFalse(line.binding.frmLineVendorAddr.text.contains("null"))
        val row = line.binding.frmLineList.row(0)
        assertFalse(row.findViewById<TextView>(R.id.item_line_biz_addr).text.contains("null"))
        row.findViewById<View>(R.id.item_line_btn_call).performClick()
        // The row's call button dials the line's phone number.
        assertEquals("tel:075588886666", started(activity).dataString)
        row.findViewById<View>(R.id.item_line_btn_location).performClick()
        // The location button opens the map with the line's latitude under "lat".
        assertEquals(22.67, started(activity).getDoubleExtra("lat", 0.0), 1e-9)
        row.findViewById<View>(R.id.item_line_avatar).performClick()
        // Tapping the avatar opens the image viewer as a dialog fragment under this tag.
        assertTrue(TestHost.idleUntil { activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") != null })
        // Closing the viewer, as the user does, frees it for the next one.
        (activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") as androidx.fragment.app.DialogFragment).dismiss()
        TestHost.idleUntil { activity.supportFragmentManager.findFragmentByTag("ImageViewerDialogFragment") == null }
    }

    /** The location map shows its one point, zoomed in. */
    @Test
    fun locationMapShowsOnePoint() {
        val intent = Intent(app, LocationMapActivity::class.java).putExtra("lat", 22.67).putExtra("lng", 113.82)
        val map = Robolectric.buildActivity(LocationMapActivity::class.java, intent).setup().get().amap
        assertEquals(113.82, map.mapScreenMarkers.single().position.longitude, 1e-9)
        // The single point is shown at zoom 18 exactly.
        assertEquals(18f, map.cameraPosition.zoom, 0f)
    }

    /** A refresh that finds no order under way any more shows 暂无数据 instead of the old rows. */
    @Test
    fun homeRefreshWithoutOrdersEmptiesList() {
        val (_, home) = tab<HomeFragment>(R.id.homeFragment)
        assertTrue(TestHost.idleUntil { home.adapter.itemCount > 0 })
        // TestHost.login returns a token for this phone; saving it switches the session to a
        // carrier with no order under way.
        MainApplication.saveToken(TestHost.login("13900000610"))   // a new carrier: no order under way
        home.onRefresh()
        // The safe cast yields null for normal rows, so the wait goes on until a single text row
        // reading 暂无数据 replaces them.
        assertTrue(TestHost.idleUntil { (home.binding.frgHomeList.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text == "暂无数据" })
    }

    /** Signing out clears the home panel's balance (a balance of 0 used to leave the old one). */
    @Test
    fun homePanelDropsBalanceOnSignOut() {
        val (_, home) = tab<HomeFragment>(R.id.homeFragment)
        // The real balance must show first; otherwise the final check could pass before any
        // balance was displayed.
        assertTrue(TestHost.idleUntil { home.binding.balanceText.text.toString() != "0.00" })
        // Posting the default carrier, as signing out does, must reset the text to 0.00.
        MainApplication.postDefaultCarrierInfo()
        assertTrue(TestHost.idleUntil { home.binding.balanceText.text.toString() == "0.00" })
    }
}
