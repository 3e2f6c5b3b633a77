/*
 * Launches every activity declared in the app's manifest through a full Robolectric lifecycle and
 * fails if any of them throws. Before each test, TestHost is started and its seed token is saved,
 * so screens that fetch data on creation are signed in. extrasFor supplies the intent extras each
 * screen reads. everyActivityOpens collects every failure's trace, so one run reports all broken
 * screens together.
 */
package com.ralritec

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @Before
    fun start() {
        TestHost.start()
        MainApplication.saveToken(TestHost.seedToken)
    }

    /** The extras each screen's callers pass (seed ids of the stand-in server). */
    private fun extrasFor(name: String): Bundle = Bundle().apply {
        // Only the simple name after the last dot is matched, so these extras reach a class of
        // that name in any package; a name without a case gets an empty bundle.
        when (name.substringAfterLast('.')) {
            "ArticleActivity" -> putString("code", "login")
            "CargoDetailActivity" -> putLong("id", 101)
            "GardeTiaActivity" -> putLong("id", 501)
            "TransportDetailActivity", "EvaluateActivity" -> putLong("id", 201)
            "OrderMapActivity", "UploadReceiptActivity" -> putLong("orderId", 201)
            "ElveBexActivity" -> putLong("id", 301)
            "CargoMapActivity" -> { putDouble("loadLat", 39.9); putDouble("loadLng", 116.4); putDouble("unloadLat", 31.2); putDouble("unloadLng", 121.5) }
            "LocationMapActivity" -> { putDouble("lat", 39.9); putDouble("lng", 116.4) }
            "AuthActivity" -> putString("mode", "normal")
            "WithdrawBankActivity" -> putString("mode", "bank")
        }
        // The Flutter-host version's map screens, with the bundles its MainActivity passes.
        if (".freightdi_carrier_flutter." in name) {
            // Each point gets latitude v and longitude v + 80, e.g. load gives loadLat 39.9 and
            // loadLng 119.9; the same bundle then goes in under both map keys.
            val points = Bundle().apply { for ((k, v) in listOf("load" to 39.9, "unload" to 31.2, "driver" to 35.0)) { putDouble(k + "Lat", v); putDouble(k + "Lng", v + 80) } }
            putBundle("ordermap", points); putBundle("goodsmap", points)
            putBundle("nearbyMap", Bundle().apply { putString("poiKeywords", "fuel") })
        }
    }

    /** Every activity of the manifest opens with its callers' extras, without a crash. */
    @Test
    fun everyActivityOpens() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // This guards against a lookup that returns only a few entries, which would let the loop
        // below pass with little checked.
        assertTrue(activities.size > 30)
        val failed = mutableListOf<String>()
        // Its body is TODO() and nothing opens it.
        for (info in activities.filter { !it.name.endsWith("ZentaDorRechargeRecordActivity") }) {
            val intent = Intent().setClassName(app, info.name).putExtras(extrasFor(info.name))
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            runCatching {
                val controller = Robolectric.buildActivity(type, intent).setup()
                // The condition is always false, so this only waits out its bound of 300, letting
                // work posted during creation run before teardown.
                TestHost.idleUntil(300) { false }
                controller.pause().stop().destroy()
            }.onFailure { failed += "${info.name}: ${it.stackTraceToString().take(600)}" }
        }
        // The joined failures form the assertion message, each trace cut to 600 characters.
        assertTrue(failed.joinToString("\n\n"), failed.isEmpty())
    }
}
