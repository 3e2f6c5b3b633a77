/*
 * Drives the Flutter host activity's method channels from the JVM side and checks what each call
 * answers or which native map screen it starts. Before each test, every needed permission is
 * granted and a fresh host is built. call sends a MethodCall through the engine's binary messenger
 * and reads the reply. fix pushes a location through TestHost and drains the main looper. open
 * takes the screen the host started, builds it from that intent and waits for its markers, and
 * shown reduces a map's markers to a set of lat/lng pairs so tests compare positions, not marker
 * objects.
 */
package com.ralritec

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.ralritec.freightdi_carrier_flutter.GoodsMapActivity
import com.ralritec.freightdi_carrier_flutter.MainActivity
import com.ralritec.freightdi_carrier_flutter.NearbyMapActivity
import com.ralritec.freightdi_carrier_flutter.OrderMapActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlutterJobsTest {
    /**
     * A getter, so each use fetches the current test application and none is captured when the
     * test object is made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var host: MainActivity

    @Before
    fun start() {
        TestHost.start()
        // Granted before the host is built, so its start-up already sees these permissions held.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Calls the host's channel through the engine's messenger, as the Dart side does; gives the answer. */
    private fun call(channel: String, method: String, args: Any?): Any? {
        // answer is read as soon as send returns, so only a reply given during send is seen; a
        // later reply leaves the result null, and notImplemented comes back as the string
        // "notImplemented".
        var answer: Any? = null
        host.flutterEngine!!.dartExecutor.binaryMessenger.send("com.jxcdkj.freight.carrier/$channel", MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    /**
     * The main looper is drained after the fix so work posted to the main thread has run before
     * the test calls the channel or reads markers.
     */
    private fun fix(lat: Double, lng: Double) = TestHost.fix(lat, lng).also { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the screen the host started; waits for [markers] shown markers on its map. */
    private fun open(type: Class<out Activity>, mapId: Int, markers: Int): AMap {
        // nextStartedActivity removes the intent from the shadow's queue, so a later check sees
        // only screens started after this one.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        val map = Robolectric.buildActivity(type, started).setup().get().findViewById<MapView>(mapId).map
        // Waits for at least markers distinct positions; the exact set is asserted by the caller.
        TestHost.idleUntil { shown(map).size >= markers }
        return map
    }

    /**
     * Hidden markers and markers without a position are dropped; two markers on the same point
     * count once, since the pairs go into a set.
     */
    private fun shown(map: AMap) = map.mapScreenMarkers.filter { it.isVisible && it.position != null }.map { it.position.latitude to it.position.longitude }.toSet()

    private fun points(vararg p: Pair<String, Double>) = hashMapOf(*p)

    /** ntocc start answers the last fix from the location service; unknown methods are not implemented. */
    @Test
    fun ntoccStartAnswersLastFix() {
        fix(30.5, 114.3)
        assertEquals(mapOf("lat" to 30.5, "lng" to 114.3), call("ntocc", "start", hashMapOf<String, String>()))
        assertEquals("notImplemented", call("ntocc", "pause", null))
        assertEquals("notImplemented", call("amap", "showMap", null))
        // Null means none of the calls above started a screen.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    /** Storage and phone refused but location granted (as on recent Android): ntocc start still answers the fix. */
    @Test
    fun locationGrantAloneStartsTracking() {
        // Denied before the host is built so it must ask; the reply below answers its own last
        // request, granting each requested location permission and denying every other, e.g. fine
        // location, storage, phone gives granted, denied, denied.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asked = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            if (asked.requestedPermissions[it] in listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) PERMISSION_GRANTED else PERMISSION_DENIED })
        fix(30.5, 114.3)
        assertEquals(mapOf("lat" to 30.5, "lng" to 114.3), call("ntocc", "start", hashMapOf<String, String>()))
    }

    /** showOrderMapView opens the order map: truck at the driver, the route from load to unload. */
    @Test
    fun orderMapShowsDriverAndRoute() {
        // Driver, load and unload give the three markers open waits for.
        call("amap", "showOrderMapView", points("loadLat" to 39.9, "loadLng" to 116.4, "unloadLat" to 39.0, "unloadLng" to 117.2, "driverLat" to 39.5, "driverLng" to 116.8))
        val map = open(OrderMapActivity::class.java, R.id.main_map, 3)
        assertEquals(setOf(39.5 to 116.8, 39.9 to 116.4, 39.0 to 117.2), shown(map))
        // single() also fails the test if the map has no route or more than one.
        val route = map.polylines.single().points
        assertEquals(39.9 to 116.4, route.first().latitude to route.first().longitude)
        assertEquals(39.0 to 117.2, route.last().latitude to route.last().longitude)
    }

    /** showGoodsMapView opens the goods map with the load and unload markers and the route. */
    @Test
    fun goodsMapShowsLoadAndUnload() {
        call("amap", "showGoodsMapView", points("loadLat" to 31.2, "loadLng" to 121.5, "unloadLat" to 30.3, "unloadLng" to 120.2))
        val map = open(GoodsMapActivity::class.java, R.id.main_map, 2)
        assertEquals(setOf(31.2 to 121.5, 30.3 to 120.2), shown(map))
        assertEquals(1, map.polylines.size)
    }

    /** nearbyMapView searches its keyword's places within 5 km of the fix and marks them. */
    @Test
    fun nearbyMapMarksPlacesAroundFix() {
        call("amap", "nearbyMapView", "fuel")
        // Opened before this test sends a fix; the search markers are awaited only after the fix
        // below.
        val map = open(NearbyMapActivity::class.java, R.id.nearby_map, 1)
        fix(39.906, 116.40)
        TestHost.idleUntil { shown(map).size >= 3 }
        // The fix's own position is one of the three expected points; the other two are places
        // found for the keyword.
        assertEquals(setOf(39.906 to 116.40, 39.9075 to 116.3912, 39.9081 to 116.4352), shown(map))
    }
}
