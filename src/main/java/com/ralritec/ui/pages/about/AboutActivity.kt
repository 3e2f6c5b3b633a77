/*
 * Shows the installed version and, on request, asks the server for the latest one. The check
 * button first collects the runtime permissions not yet granted and, through a consent dialog,
 * requests them with the permission launcher. Only when none are missing, and on Android O and
 * later installs from this app are allowed, does it call getLatestVersion on the view model's
 * scope. busyState brackets that request. A successful result goes to appVersion, and download
 * progress flows through downloadModel; each is handed to an observer.
 */
package com.ralritec.ui.pages.about

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import app.api.ApiServices
import app.view.setOnClick

import com.ralritec.R
import com.ralritec.databinding.ActivityAboutBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel

import ui.dialog.CommonDialog
import download.DownloadProgressDialog
import app.imageviewer.handlers.ViewStateObserver

import kotlinx.coroutines.launch

import java.io.File
import java.util.ArrayList

class AboutActivity: BaseWin<ActivityAboutBinding, AboutViewModel>(R.layout.activity_about, AboutViewModel()) {
    lateinit var progressDlg: DownloadProgressDialog
    @JvmField var versionCode: Long = 0
    @JvmField var apkFile: File? = null
    /**
     * Checked on each button press; those not granted are requested together in one launch.
     */
    @JvmField val permissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.REORDER_TASKS
    )
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. If any requested permission comes back denied, it shows a notice that some
     * features may not work.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =  registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if(result.values.any { granted -> !granted }) {
            val dlg = CommonDialog(this)
            dlg.setContent("授权提醒", "部分权限未获授权，可能影响功能使用", "同意", "拒绝")
            dlg.show()
        }
    }
    override fun initView(bundle: Bundle?) {
        mbind.titleBar.setCmdBackListener {
            finish()
        }
        // If the package info cannot be read, only a toast appears and versionCode stays 0.
        try{
            packageManager.getPackageInfo(packageName, 0).also {
                // longVersionCode exists only from API 28; older devices widen the int
                // versionCode.
                versionCode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.longVersionCode
                }else {
                    it.versionCode.toLong()
                }
                mbind.versionText.text = "版本号：${it.versionName}"
            }
        }catch (ex: Exception) {
            "获取本地应用版本号失败：${ex.message}".showToast(this, Toast.LENGTH_SHORT)
        }
        progressDlg = DownloadProgressDialog(this)
        progressDlg.txtTitle.text = "下载进度"
        // ProgressBar.min can be set only from API 26.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressDlg.bar.min = 0
        }
        progressDlg.bar.max = 100
        progressDlg.updateProgress(0, "请稍候...")
        mbind.aboutBtnCheckVersion.setOnClick {
            // Collect the permissions that have not been granted yet
            val list = ArrayList<String>()
            for(permission in permissions) {
                if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission)
                }
            }
            // When something is missing, this click only shows the consent dialog and ends with
            // granted false. The version check runs on a later press, once nothing is missing.
            val granted = if(list.size > 0) {
                CommonDialog(this).apply {
                    setContent("授权提醒", "该功能需要使用网络并读写您的本地存储，请在后续弹窗中点击允许，否则影响功能使用，您是否同意我们申请权限？", "同意", "拒绝")
                    showCancelButton()
                    this.onConfirm = {
                        permissionLauncher.launch(list.toTypedArray())
                    }
                }.show()
                false
            } else {
                true
            }
            // Install permission is checked only from Android O; checkInstallPermission may show
            // its own dialog and return false.
            if(granted && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || checkInstallPermission(this))) {
                val model = this.viewModel
                // The busy indicator closes once the response arrives; only a successful result
                // reaches appVersion.
                model.busyState.postValue(BusyModel.show())
                model.viewModelScope.launch(model.exceptionHandler) {
                    val resp = ApiServices.getApiService().getLatestVersion()
                    model.busyState.postValue(BusyModel.close())
                    if(resp.result) {
                        model.appVersion.postValue(resp.data)
                    }
                }
            }
        }
        // A newer version asks to update (DownloadApkAction); the download's progress updates the
        // dialog and, when complete, starts the install.
        viewModel.appVersion.observe(this, ViewStateObserver(this, 8))
        viewModel.downloadModel.observe(this, app.observers.ViewStateObserver(this, 6))
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Returns true below Android O or when installs from this app are already allowed.
         * Otherwise it offers to open this app's unknown-sources settings page and returns false
         * without waiting for the user's choice.
         */
        fun checkInstallPermission(activity: AboutActivity): Boolean {
            if(android.os.Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
                if(!activity.packageManager.canRequestPackageInstalls()) {
                    CommonDialog(activity).apply {
                        setContent("应用安装权限", "该功能需要您允许在本应用内安装新的更新，我们将引导您至设置页操作，您是否同意？", "同意", "拒绝")
                        showCancelButton()
                        this.onConfirm = {
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${activity.packageName}"))
                            activity.startActivity(intent)
                        }
                    }.show()
                    return false
                }
            }
            return true
        }
    }
}
