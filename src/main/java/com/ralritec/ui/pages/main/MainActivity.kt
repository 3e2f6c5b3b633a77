/*
 * Top-level screen that hosts the bottom-tab navigation. It installs the splash screen before
 * creation and registers the permission result handler during construction. initView then gates
 * everything on privacy consent stored under LastInfo. setupMain runs only after consent: it
 * builds navigation, registers with WeChat and its refresh broadcast, initialises location,
 * requests permissions, reads the local version code and starts the server version check. A
 * non-null wxApi marks that setupMain ran, which onDestroy relies on. The back key is intercepted
 * so that exiting the whole process needs confirmation.
 */
package com.ralritec.ui.pages.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.hdgq.locationlib.LocationOpenApi
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.ActivityMainBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.article.ArticleActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ui.dialog.CommonDialog
import dialogs.PrivacyDialog
import app.home.ActivityResultDispatcher
import app.imageviewer.handlers.ViewStateObserver
import kotlinx.coroutines.launch
import app.main.coroutine.cmdCheckVersion
import maintasks.WxRefreshReceiver
import kotlin.system.exitProcess

/**
 * App - 全局统一的最外层主页面
 */
class MainActivity
    : BaseWin<ActivityMainBinding, MainViewModel>
    (R.layout.activity_main, MainViewModel())
{
    //  - 微信 -------------------------------

    /* 单例的微信api对象 */
    var wxApi: IWXAPI? = null
    // Lazy, so the receiver is built on first registration in setupMain. onDestroy touches it only
    // when wxApi is set, so it never builds a fresh, unregistered one there.
    private val wxRefreshReceiver by lazy { WxRefreshReceiver(this) }

    //  - APP版本相关 ------------------------------------

    // 本地应用版本号
    @JvmField var versionCode : Long = 0

    //  - 启动动画控制 -------------------------------------------------------------

    init
    {
        //  页面创建前安装启动屏
        onBeforeCreate = { installSplashScreen() }
    }

    //  - Android 权限申请 -----------------------------------------

    /* Android权限 */
    @SuppressLint("InlinedApi")
    @JvmField val permissions = arrayOf(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE, // 获取设备号
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, //用于接收开机广播
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_TASKS,
            Manifest.permission.REORDER_TASKS,
            // 后台定位服务需要定位权限
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /* 权限申请：结果由 ActivityResultDispatcher(kind 5) 处理，获准定位后启动后台定位服务 */
    private val permissionLauncher: ActivityResultLauncher<Array<String>>

    // registerForActivityResult must be called before the activity is started. It is done here at
    // construction rather than in setupMain, which may run later from the consent dialog.
    init
    {
        /* 注册权限申请结果的处理 */
        @Suppress("UNCHECKED_CAST")
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultDispatcher(this, 5) as ActivityResultCallback<Map<String, Boolean>>)
    }

    //  - 生命周期 -------------------------------------

    // The WeChat refresh receiver is registered in setupMain, so it is released with the activity.
    override fun onDestroy()
    {
        super.onDestroy()
        // wxApi is set only in setupMain, right before the receiver is registered. If consent was
        // never given, nothing was registered, and unregisterReceiver would throw
        // IllegalArgumentException for an unknown receiver.
        if (wxApi != null) unregisterReceiver(wxRefreshReceiver)
    }

    // 拦截返回键，弹出退出确认对话框
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean
    {
        // Only the first ACTION_DOWN of the back key opens the dialog; held-key repeats and every
        // other key event fall through to the default handling. Returning true consumes the press,
        // so the activity is not finished until the user confirms.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0)
        {
            val exitDialog = CommonDialog(this)
            exitDialog.setContent("退出程序", "您确定退出APP吗？", "是的", "点错了")
            exitDialog.showCancelButton()
            exitDialog.onConfirm = {
                finish()
                exitProcess(0)
            }
            exitDialog.show()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initView(savedInstanceState: Bundle?)
    {
        // Consent counts as given for any stored value other than null or empty; onConfirm below
        // stores showPrivate.
        var privacyConsent = MainApplication.preferences.getString("LastInfo", null)
        // 未同意过隐私政策时先显示隐私政策对话框
        if (privacyConsent == null || privacyConsent == ""){
            // 显示
            val privacyDialog = PrivacyDialog(this)
            // The dialog supplies the article code, which is forwarded as the code extra in the
            // same way the login page opens its articles.
            privacyDialog.onAgreementLink = { code ->
                val intent = Intent(this, ArticleActivity::class.java)
                intent.putExtra("code", code)
                startActivity(intent)
            }
            privacyDialog.onConfirm = {
                // 记录已同意隐私政策
                MainApplication.preferences.edit().putString("LastInfo", "showPrivate").apply()
                setupMain()
            }
            privacyDialog.onCancel = {
                finish()
                exitProcess(0)
            }
            privacyDialog.show()
        }else {
            setupMain()
        }
    }

    fun setupMain() {
        // The container must hold a NavHostFragment, otherwise the cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.main_fragment_container_view) as NavHostFragment).navController
        // The tabs load their data only after consent.
        navController.setGraph(R.navigation.nav_graph)
        // Binds the bottom bar to the controller, so tapping a tab navigates and the selected item
        // follows the current destination.
        NavigationUI.setupWithNavController(binding.bottomNavBar, navController)

        // - 微信API对象：创建并将该app注册到微信
        wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true)
        wxApi!!.registerApp("YOUR_WECHAT_APP_ID")
        // 监听微信的刷新广播
        // WeChat is another app, so from Android 13 the receiver must be registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(wxRefreshReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), RECEIVER_EXPORTED) else
        registerReceiver(wxRefreshReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        LocationOpenApi.init(application)
        // The permissions are asked for here too; the background location service (it keeps its
        // watchdog service bound) starts from the answer once location is granted.
        permissionLauncher.launch(permissions)

        // - APP版本信息
        try
        {
            // If the package lookup fails, the toast below is shown and versionCode keeps its
            // initial 0.
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists from API 28; older devices use the int versionCode widened to
            // Long.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packInfo.longVersionCode else packInfo.versionCode.toLong()
        }
        catch (e: Exception)
        {
            ("获取本地应用版本号失败：" + e.message).showToast(this, Toast.LENGTH_SHORT)
        }

        //  监听. APP版本信息
        viewModel.appVersion.apply {
            // A newer server version shows the update dialog, whose main button opens the about page.
            observe(this@MainActivity, ViewStateObserver(this@MainActivity, 18))
        }

        //  检查APP版本
        val model = viewModel
        model.busyState.postValue(BusyModel.show())
        // Errors from the check reach MainViewModel.onError and show as a warning alert.
        model.viewModelScope.launch(model.exceptionHandler) { model.cmdCheckVersion() }
    }
}
