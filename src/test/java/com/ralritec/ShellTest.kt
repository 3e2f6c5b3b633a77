/*
 * Checks the main activity's start-up: the privacy consent dialog on first launch, the navigation
 * tabs once consent is given, and the exit prompt on the back key. Each test begins with
 * TestHost.start(); a test that needs consent already given calls TestHost.consent() before
 * building the activity. prefs() opens the preferences file where agreeing leaves its flag, and
 * navHost reads the activity's navigation state.
 */
package com.ralritec

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralritec.ui.fragments.cargo.CargoFragment
import com.ralritec.ui.pages.main.MainActivity
import dialogs.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.dialog.CommonDialog

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Before
    fun start() = TestHost.start()

    /**
     * The same file and key that agreeing writes, checked after the dialog's agree button.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("RalriTec", Context.MODE_PRIVATE)

    /**
     * The cast fails the test if the container holds any other fragment.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment

    /** First start asks for consent before any tab loads; agreeing stores it and shows the tabs; a tab tap switches. */
    @Test
    fun firstStartAsksConsentThenShowsTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = TestHost.shownDialog()
        assertTrue(dialog is PrivacyDialog)
        // No destination yet: the tabs wait for consent.
        assertNull(navHost(activity).navController.currentDestination)
        dialog!!.findViewById<View>(R.id.privacy_agree).performClick()
        assertEquals("showPrivate", prefs().getString("LastInfo", null))
        // The wait's result is not checked; the tab count below is asserted right after.
        TestHost.idleUntil { navHost(activity).navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(4, activity.binding.bottomNavBar.menu.size())

        // The bottom bar's item view is found by its menu id, which matches the destination id
        // checked below.
        activity.binding.bottomNavBar.findViewById<View>(R.id.cargoFragment).performClick()
        TestHost.idleUntil { navHost(activity).childFragmentManager.primaryNavigationFragment is CargoFragment }
        assertEquals(R.id.cargoFragment, navHost(activity).navController.currentDestination?.id)
    }

    /** Once agreed, the next start goes straight to the tabs. */
    @Test
    fun laterStartSkipsConsent() {
        TestHost.consent()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Also passes when no dialog at all is showing.
        assertTrue(TestHost.shownDialog() !is PrivacyDialog)
        assertEquals(R.id.homeFragment, navHost(activity).navController.currentDestination?.id)
    }

    /** The back key asks before leaving. */
    @Test
    fun backKeyAsksToExit() {
        TestHost.consent()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // True means the activity consumed the back key.
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        val dialog = TestHost.shownDialog()
        assertTrue(dialog is CommonDialog)
        assertEquals("退出程序", dialog!!.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(TestHost.readable(dialog.findViewById(R.id.title)) && TestHost.readable(dialog.findViewById(R.id.message)))
        // The key only opens the prompt; the activity keeps running until the user answers.
        assertTrue(!activity.isFinishing)
    }
}
