package com.ralritec

import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import app.api.ApiServices
import com.ralritec.api.dto.security.ReqCarrierLogin
import com.ralritec.api.dto.security.ReqSendLoginValidCode
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/** The host's part for the tests: one stand-in server for the JVM, its log, and waiting for the app. */
object TestHost {
    private val log = ByteArrayOutputStream()

    /** Per test, as the device does at start: the stand-in server, and the manifest's content providers. */
    fun start() {
        server
        installProviders()
    }

    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    val server: StandInServer by lazy {
        val out = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { synchronized(log) { log.write(b) }; out.write(b) }
        }, true))
        StandInServer.start(0)
    }

    /** The last value the server printed after [prefix] (its captcha and SMS lines). */
    fun fromLog(prefix: String): String = synchronized(log) { log.toString("UTF-8") }
        .lines().last { it.startsWith(prefix) }.substringAfter(prefix).trim()

    /** Signs in through the app's API as the user would (captcha, SMS code) and returns the token. */
    fun login(phone: String): String = runBlocking {
        server
        val api = ApiServices.getApiService()
        val sign = api.validImage().data!!.sign!!
        api.sendValidCode(ReqSendLoginValidCode(phone, "carrier", fromLog("[standin] captcha $sign:"), sign))
        api.login(ReqCarrierLogin(phone, fromLog("[standin] SMS code for $phone:"))).data!!.token!!
    }

    /** The seeded carrier's token, signed in once per JVM (the server allows one SMS a minute). */
    val seedToken: String by lazy { login("13800138000") }

    /** Runs the main looper until [done] holds (work on IO threads posts back to it). */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
