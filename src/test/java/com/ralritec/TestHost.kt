package com.ralritec

import android.app.Dialog
import android.content.ContentProvider
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.ui.adapters.LoadMoreWapper
import android.os.Bundle
import android.os.Looper
import androidx.core.content.FileProvider
import app.api.ApiServices
import com.ralritec.api.dto.security.ReqCarrierLogin
import com.ralritec.api.dto.security.ReqSendLoginValidCode
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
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
        // FileProvider keeps each authority's roots in a static cache, but every test has its own storage dirs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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

    /** Runs [block] while the backend answers every request with HTTP 500, as a failing server does. */
    fun serverFailing(block: () -> Unit) {
        val http = StandInServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        val handle = StandInServer::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        http.removeContext("/")
        http.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        try { block() } finally {
            http.removeContext("/")
            http.createContext("/") { handle.invoke(server, it) }
        }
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
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Row [i] of a list once its data has arrived (not the paging footer that stands alone before). */
    fun row(list: RecyclerView, i: Int): View {
        idleUntil { list.findViewHolderForAdapterPosition(i)?.let { list.adapter !is LoadMoreWapper || it.itemViewType == 0 } == true }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The user's consent to the privacy policy, as the first start stores it. */
    fun consent() = RuntimeEnvironment.getApplication().getSharedPreferences("RalriTec", Context.MODE_PRIVATE)
        .edit().putString("LastInfo", "showPrivate").commit()

    /** Feeds a fix through Android's location service, as the device's GPS would. */
    fun fix(lat: Double, lng: Double) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })

    /** Whether [view]'s text is dark enough to read on the app's white dialogs and sheets. */
    fun readable(view: TextView) = Color.luminance(view.currentTextColor) < 0.5f

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The intent WeChat starts the app's [target] `wxapi` activity with to answer: [resp], signed as WeChat's SDK signs it. */
    fun fromWeChat(target: Class<*>, resp: BaseResp): Intent {
        val content = "weixin://sendresp"
        return Intent(RuntimeEnvironment.getApplication(), target).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content).putExtra(ConstantsAPI.SDK_VERSION, 1)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
    }

}
