/*
 * Runs the certification photo upload flow. The caller's "mode" extra picks normal or truck mode.
 * Each upload button opens a photo menu once camera and storage permissions are granted. A chosen
 * picture is read, base64-encoded and uploaded, and the returned URL lands in the matching
 * AuthViewModel LiveData, whose observer redraws the screen. pendingType keeps the clicked slot's
 * type between showPhotoSelector and the later picker or camera callbacks. Submit checks the
 * current mode's required photos, sends all six URLs and reloads the review status.
 */
package com.ralritec.ui.pages.auth

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.home.DispatchCallback
import com.ralritec.R
import com.ralritec.api.ApiClient
import com.ralritec.databinding.ActivityAuthBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import ui.dialog.CommonDialog
import app.view.setOnClick
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import kotlinx.coroutines.launch
import app.auth.listeners.AuthResultCallback
import app.auth.listeners.AuthStatusObserver
import app.auth.listeners.AuthUiObserver
import listeners.PermissionRequestCancelListener
import app.auth.listeners.PickImageClickListener
import app.auth.listeners.PopupDismissListener
import app.auth.listeners.TakePhotoClickListener

class AuthActivity : BaseWin<ActivityAuthBinding, AuthViewModel>(
    R.layout.activity_auth,
    AuthViewModel()
) {
    /**
     * Checked one by one in showPhotoSelector; only those not yet granted are handed to the
     * permission dialog's confirm listener.
     */
    @JvmField val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cameraUri: Uri
    /**
     * Replaced by a new PopupWindow on every showPhotoSelector call that passes the permission
     * check; reading it before the first such call throws.
     */
    lateinit var pop: PopupWindow
    /**
     * Starts at 0, which matches no slot type (AuthViewModel uses 1 to 6), and is set to the
     * clicked slot's type when the photo menu opens.
     */
    @JvmField var pendingType = 0

    companion object {
        const val NO_REQUEST = 0x000
    }

    override fun initView(bundle: Bundle?) {
        val extras = intent.extras
        if (extras != null) {
            val mode = extras.getString("mode")
            // Any mode other than "normal" (case ignored) selects truck mode, e.g. "truck" or
            // "Normal2"; without the extra the view model's default of normal stays.
            if (mode != null) {
                viewModel.authMode.value =
                    if (mode.equals("normal", ignoreCase = true)) AuthViewModel.AUTH_MODE_NORMAL else AuthViewModel.AUTH_MODE_TRUCK
            }
        }
        // A LiveData that already holds a value delivers it when the observer becomes active, so
        // step 0 and the empty image strings render at once.
        viewModel.stepState.observe(this, AuthStatusObserver(this, 0))
        viewModel.idCardImage.observe(this, AuthUiObserver(this, 0))
        viewModel.driverLicenseImage.observe(this, AuthUiObserver(this, 2))
        viewModel.vehicleLicenseImage.observe(this, AuthStatusObserver(this, 1))
        viewModel.transportCertImage.observe(this, AuthStatusObserver(this, 3))
        viewModel.qualCertImage.observe(this, AuthUiObserver(this, 1))
        viewModel.vehicleImage.observe(this, AuthStatusObserver(this, 2))
        viewModel.authMode.observe(this, AuthUiObserver(this, 3))
        binding.toolbar.setCmdBackListener { finish() }
        // Each button passes its slot type and the clicked view, which the popup uses as its
        // anchor at the bottom of the window.
        binding.authImgUploadIdcard.setOnClick {
            showPhotoSelector(this, viewModel.idCardType, it)
        }
        binding.authImgUploadDriverLic.setOnClick {
            showPhotoSelector(this, viewModel.driverLicenseType, it)
        }
        binding.authImgUploadVehicleLic.setOnClick {
            showPhotoSelector(this, viewModel.vehicleLicenseType, it)
        }
        binding.authImgUploadTransportCert.setOnClick {
            showPhotoSelector(this, viewModel.transportCertType, it)
        }
        binding.authImgUploadQuilCert.setOnClick {
            showPhotoSelector(this, viewModel.qualCertType, it)
        }
        binding.authImgUploadVehicle.setOnClick {
            showPhotoSelector(this, viewModel.vehicleType, it)
        }
        binding.authBtnSubmit.setOnClick {
            // A null mode falls back to normal.
            val authMode = viewModel.authMode.value ?: AuthViewModel.AUTH_MODE_NORMAL
            // Checks run in order and only the first missing photo is reported. For example, truck
            // mode with everything but the vehicle license uploaded reports the vehicle-license
            // message. Truck mode never requires the ID card, and normal mode requires only the ID
            // card and vehicle photos.
            val errorMsg = when (authMode) {
                AuthViewModel.AUTH_MODE_TRUCK -> {
                    when {
                        viewModel.driverLicenseImage.value.isNullOrBlank() -> "请上传驾驶证照片"
                        viewModel.vehicleLicenseImage.value.isNullOrBlank() -> "请上传行驶证证照片"
                        viewModel.transportCertImage.value.isNullOrBlank() -> "请上传道路运输许可证照片"
                        viewModel.qualCertImage.value.isNullOrBlank() -> "请上传从业资格证照片"
                        viewModel.vehicleImage.value.isNullOrBlank() -> "请上传车辆照片"
                        else -> null
                    }
                }
                AuthViewModel.AUTH_MODE_NORMAL -> {
                    when {
                        viewModel.idCardImage.value.isNullOrBlank() -> "请上传身份证照片"
                        viewModel.vehicleImage.value.isNullOrBlank() -> "请上传车辆照片"
                        else -> null
                    }
                }
                else -> "认证模式不正确"
            }
            if (errorMsg != null) {
                viewModel.alert.postValue(AlertMode.error(errorMsg))
            } else {
                val model = viewModel
                model.busyState.postValue(BusyModel.show())
                // All six URLs are sent whatever the mode, so slots that the mode does not require
                // may go out as empty strings.
                model.viewModelScope.launch(model.exceptionHandler) {
                    ApiClient.submitAuth(
                        authMode,
                        model.idCardImage.value,
                        model.driverLicenseImage.value,
                        model.vehicleLicenseImage.value,
                        model.transportCertImage.value,
                        model.qualCertImage.value,
                        model.vehicleImage.value
                    )
                    // the status panel shows the progress the submit moved to (under review)
                    model.stepState.postValue(ApiClient.getAuthStatus())
                    // Reached only if submitAuth returns; a throw goes to exceptionHandler instead.
                    model.busyState.postValue(BusyModel.close())
                }
            }
        }
        binding.authBtnKnow.setOnClick { finish() }
        // On every start the current review status is fetched so the status panel opens at the
        // stored step rather than the default 0.
        val model = viewModel
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            model.stepState.postValue(ApiClient.getAuthStatus())
            model.busyState.postValue(BusyModel.close())
        }
    }

    @Suppress("DEPRECATION")
    fun showPhotoSelector(activity: AuthActivity, type: Int, parent: View) {
        val deniedPermissions = mutableListOf<String>()
        permissions.forEach { p ->
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(p)
            }
        }
        // If any permission is missing, no popup opens; a confirm/cancel dialog explains the
        // request instead.
        if (deniedPermissions.size > 0) {
            CommonDialog(activity).run {
                setContent(
                    "授权提醒",
                    "该功能需要您授权使用相机、相册的相关功能，请在后续弹窗中点击允许，否则影响功能使用，您是否同意我们申请权限？",
                    "同意",
                    "拒绝"
                )
                showCancelButton()
                onConfirm = PermissionRequestCancelListener(activity, deniedPermissions)
                show()
            }
        } else {
            // A fresh popup and layout are built on each call, so no listener or state carries
            // over from an earlier popup.
            pop = PopupWindow()
            val contentView =
                LayoutInflater.from(activity).inflate(R.layout.menu_photo_selector, null)
            pop.contentView = contentView
            pop.width = ViewGroup.LayoutParams.MATCH_PARENT
            pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Outside touch together with focusable lets a tap outside the popup or the back key
            // dismiss it.
            pop.isOutsideTouchable = true
            pop.isFocusable = true
            pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
            // Set right after the popup is shown, so it holds this click's slot by the time any
            // menu item can be tapped.
            pendingType = type
            contentView.findViewById<View>(R.id.menu_btn_close).setOnClick(
                PopupDismissListener(this)
            )
            contentView.findViewById<View>(R.id.menu_btn_img_libary).setOnClick(
                PickImageClickListener(this)
            )
            contentView.findViewById<View>(R.id.menu_btn_camera).setOnClick(
                TakePhotoClickListener(this)
            )
        }
    }

    /**
     * Launchers are registered as property initializers, during construction and so before the
     * activity starts, as the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        AuthResultCallback(this, 0)::onActivityResult
    )

    /**
     * GetContent delivers the picked content Uri, or null when the user backs out.
     */
    @JvmField val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), DispatchCallback(this, 1)::onActivityResult)

    /**
     * TakePicture delivers a Boolean telling whether the camera saved an image to the Uri passed
     * at launch.
     */
    @JvmField val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), AuthResultCallback(this, 1)::onActivityResult)

    /**
     * Reads the whole file at path into memory, then uploads it as a data URI and stores the
     * returned URL in the slot chosen by type.
     */
    fun uploadImage(type: Int, path: String) {
        try {
            val inStream = FileInputStream(path)
            val outStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            // read returns -1 at end of file, which ends the loop; a return of 0 writes nothing
            // and reads again.
            while (inStream.read(buffer).also { len = it } >= 0) {
                outStream.write(buffer, 0, len)
            }
            inStream.close()
            // The image is sent as a base64 data URI
            var data = StringBuilder()
            data.append("data:image/png;base64,")
            // Base64.DEFAULT wraps its output with line breaks every 76 characters, and those
            // breaks end up inside the data URI string.
            data.append(Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT))
            val img = data.toString()
            val model = viewModel
            model.busyState.postValue(BusyModel.show())
            model.viewModelScope.launch(model.exceptionHandler) {
                val url = ApiClient.uploadImage(img)
                // A type outside 1 to 6 still uploads the image, but the URL is stored in no slot.
                when (type) {
                    model.idCardType -> model.idCardImage.postValue(url)
                    model.driverLicenseType -> model.driverLicenseImage.postValue(url)
                    model.vehicleLicenseType -> model.vehicleLicenseImage.postValue(url)
                    model.transportCertType -> model.transportCertImage.postValue(url)
                    model.qualCertType -> model.qualCertImage.postValue(url)
                    model.vehicleType -> model.vehicleImage.postValue(url)
                }
                model.busyState.postValue(BusyModel.close())
            }
        } catch (e: Exception) {
            viewModel.alert.postValue(AlertMode.error("获取图片失败"))
        }
    }

}
