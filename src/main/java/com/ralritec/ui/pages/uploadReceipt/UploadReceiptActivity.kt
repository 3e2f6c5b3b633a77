/*
 * Collects receipt photos for one transport order, uploads each one and then submits the new ones
 * with the order id and a location. Photos passed in through the intent are marked as already on
 * the server; photos picked from the gallery or taken with the camera are read into memory, sent
 * as a base64 data URL, and the returned URL is added to the grid through uploadedImageUrl. On
 * submit, only items not marked as on the server are sent. In delivery-confirmation mode a
 * one-shot location fix is taken first and replaces the location. When successFlag turns true, the
 * page finishes with RESULT_OK.
 */
package com.ralritec.ui.pages.uploadReceipt

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.util.uri.UriPathHelper
import java.io.File
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiServices
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralritec.R
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.transport.ReqUpdateOrderReceipt
import com.ralritec.databinding.ActivityUploadReceiptBinding
import com.ralritec.ui.adapters.ReceiptImgAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.base.models.ReceiptImgModel
import ui.dialog.CommonDialog
import app.view.setOnClick
import app.util.BusyStateHelper
import java.math.BigDecimal
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.FileInputStream

class UploadReceiptActivity : BaseWin<ActivityUploadReceiptBinding, UploadReceiptViewModel>(R.layout.activity_upload_receipt, UploadReceiptViewModel()) {
    private var orderId: Long = 0
    /**
     * Filled from the "imgs" extra with the server flag set to true, so submitReceipt never
     * resends these images.
     */
    private lateinit var receiptImgs: ArrayList<ReceiptImgModel>
    lateinit var imgAdapter: ReceiptImgAdapter
    private lateinit var popupWindow: PopupWindow
    private var photoUri: Uri? = null
    /**
     * Set just before the camera starts; cameraLauncher uploads from this path once the picture is
     * saved.
     */
    private var photoPath: String? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Starts as the "location" extra, or null if it is absent. In confirmation mode it is replaced
     * by the fresh fix before submitReceipt reads it.
     */
    private var location: LocationData? = null
    /**
     * Controls both the button label and whether submitting first takes a location fix.
     */
    private var confirmDelivery: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mbind.toolbar.setCmdBackListener { finish()}
        orderId = intent.getLongExtra("orderId", 0)

        receiptImgs = ArrayList()
        intent.getStringArrayExtra("imgs")?.forEach{
            receiptImgs.add(ReceiptImgModel(it, true))
        }
        location = intent.getSerializableExtra("location") as LocationData?

        // Only the arrival path passes "location" (its last fix, maybe none): it gets a fresh fix.
        if(!intent.hasExtra("location")){
            confirmDelivery = false
        }

        val layoutManager = GridLayoutManager(this, 2)
        imgAdapter = ReceiptImgAdapter()
        imgAdapter.items.addAll(receiptImgs)
        mbind.uploadList.layoutManager = layoutManager
        mbind.uploadList.adapter = imgAdapter

        imgAdapter.screenWidth = resources.displayMetrics.widthPixels
        imgAdapter.density = resources.displayMetrics.density

        // Clicking an image does nothing on this page.
        imgAdapter.onImageClick = {path: String? ->
        }

        // Only adapter.items changes; receiptImgs keeps its copy, but submitReceipt reads the
        // adapter list alone.
        imgAdapter.onDeleteClick = {position: Int ->
            imgAdapter.items.removeAt(position)
            imgAdapter.notifyItemRemoved(position)
        }

        // If any permission is missing, checkPermissions shows its dialog and returns false, so
        // the user has to tap add again after granting access.
        imgAdapter.onAddClick = {
            if (checkPermissions()) {
                // A new popup is built on each tap and replaces the one held in the field.
                popupWindow = PopupWindow()
                val imgSelector: View =
                    LayoutInflater.from(this).inflate(R.layout.menu_photo_selector, null)
                popupWindow.contentView = imgSelector
                popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.showAtLocation(mbind.root, Gravity.BOTTOM, 0, 0)

                val btnClose: Button = imgSelector.findViewById(R.id.menu_btn_close)
                btnClose.setOnClick {
                    popupWindow.dismiss()
                }

                val btnImg: Button = imgSelector.findViewById(R.id.menu_btn_img_libary)
                btnImg.setOnClick {
                    popupWindow.dismiss()
                    galleryLauncher.launch("image/*")
                }

                val btnCamera: Button = imgSelector.findViewById(R.id.menu_btn_camera)
                btnCamera.setOnClick {
                    popupWindow.dismiss()
                    // The camera writes into a cache file shared through the app's FileProvider.
                    val photoFile = File.createTempFile("receipt", ".jpg", cacheDir)
                    photoPath = photoFile.absolutePath
                    photoUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", photoFile)
                    photoUri?.let { uri -> cameraLauncher.launch(uri) }
                }
            }
        }

        // The LiveData starts as "", so that first value is skipped. Each uploaded URL is appended
        // with the server flag false, which marks it as new for submitReceipt.
        viewModel.uploadedImageUrl.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            imgAdapter.items.add(ReceiptImgModel(it, false))
            imgAdapter.notifyItemInserted(imgAdapter.items.size - 1)
        }

        // The initial false is ignored; only a true value from a successful submit closes the
        // page.
        viewModel.successFlag.observe(this) {
            it?:return@observe
            if(it == true){
                this.setResult(RESULT_OK)
                this.finish()
            }
        }

        // The label is chosen once here, because confirmDelivery does not change after initView.
        mbind.submitButton.setText(if(confirmDelivery) "确认到货" else "上传回单")
        mbind.submitButton.setOnClick{
            if(confirmDelivery) {
                if (checkPermissions()) {
                    // These privacy calls are made before the location client below is created.
                    AMapLocationClient.updatePrivacyShow(this, true, true)
                    AMapLocationClient.updatePrivacyAgree(this, true)

                    // A single fix is requested, GPS first, with 2000 ms for the GPS wait and the
                    // HTTP request. Cached fixes are allowed, an address is needed and mock
                    // locations are refused.
                    locationOption = AMapLocationClientOption()
                    locationOption!!.locationPurpose =
                        AMapLocationClientOption.AMapLocationPurpose.Transport
                    locationOption!!.locationMode =
                        AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    locationOption!!.isOnceLocation = true
                    locationOption!!.isGpsFirst = true
                    locationOption!!.gpsFirstTimeout = 2000
                    locationOption!!.httpTimeOut = 2000
                    locationOption!!.isLocationCacheEnable = true
                    locationOption!!.isNeedAddress = true
                    locationOption!!.isMockEnable = false

                    // A new client is created on each tap and destroyed in both branches of the
                    // callback.
                    val locationClient = AMapLocationClient(applicationContext)
                    viewModel.busyState.postValue(BusyModel.show("正在获取您的位置..."))
                    locationClient.setLocationOption(locationOption)
                    locationClient.setLocationListener(object : AMapLocationListener {
                        override fun onLocationChanged(aMapLocation: AMapLocation) {
                            // Error code 0 means success. A blank adCode becomes 0; otherwise
                            // "110105" becomes 110105L. Converting the coordinates through
                            // toString keeps the printed digits, so 39.9 stays 39.9 instead of the
                            // binary expansion of the double.
                            if (aMapLocation.errorCode == 0) {
                                location = LocationData(
                                    aMapLocation.province, aMapLocation.city, aMapLocation.district,
                                    aMapLocation.street, aMapLocation.streetNum,
                                    if (aMapLocation.adCode.isNullOrBlank()) 0 else aMapLocation.adCode.toLong(),
                                    BigDecimal(aMapLocation.latitude.toString()), BigDecimal(aMapLocation.longitude.toString())
                                )
                                locationClient.stopLocation()
                                locationClient.onDestroy()
                                // Closed first: submitReceipt shows the busy state for its request.
                                viewModel.busyState.postValue(BusyModel.close())
                                submitReceipt()
                            } else {
                                // On failure no submit happens, and location keeps its earlier
                                // value; the user has to tap the button again.
                                locationClient.onDestroy()
                                viewModel.busyState.postValue(BusyModel.close())
                                viewModel.alert.postValue(AlertMode.error("获取位置失败，错误号：" + aMapLocation.errorCode + "，错误信息：" + aMapLocation.errorInfo + "。请稍后重试！"))
                            }
                        }
                    })

                    locationClient.startLocation()
                }
            } else {
                submitReceipt()
            }
        }
    }

    /**
     * The result is ignored: the action that triggered the request checks the permissions again
     * when it is repeated.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        }

    /**
     * The same seven permissions gate both adding photos and taking a location fix.
     */
    private val permissions = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.READ_PHONE_STATE
    ).toTypedArray()

    /**
     * Returns true only when every listed permission is already granted. Otherwise it returns
     * false at once without waiting for the dialog; confirming the dialog requests only the
     * missing permissions.
     */
    fun checkPermissions():Boolean{
        val permissionsRequired  = ArrayList<String>()
        for(permission in permissions){
            if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                permissionsRequired.add(permission)
            }
        }
        if(permissionsRequired.size > 0){
            CommonDialog(this).also { dialog ->
                dialog.setContent(
                    "授权提醒",
                    "该功能需要您授权使用相机、相册及定位的相关功能，请在后续弹窗中点击允许，否则影响功能使用，您是否同意我们申请权限？",
                    "同意", "拒绝"
                )
                dialog.showCancelButton()
                dialog.onConfirm = {
                    permissionLauncher.launch(permissionsRequired.toTypedArray())
                }
                dialog.show()
            }
            return false
        }
        return true
    }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if(uri != null){
                // A null path makes FileInputStream throw, which ends in the catch block of
                // uploadImage and shows its alert.
                val path = UriPathHelper.getFilePathOrNull(this, uri)
                uploadImage(path)
            }
        }

    /**
     * TakePicture reports true once the image is written to photoUri, which is the same file as
     * photoPath.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if(result){
            uploadImage(photoPath)
        } else {
            viewModel.alert.postValue(AlertMode.error("用户放弃拍照"))
        }

    }

    /**
     * Reading errors, including a null path, are caught here. Failures of the request itself
     * happen later inside the coroutine and go to exceptionHandler.
     */
    fun uploadImage(path: String?): Unit {
        try{
            val inputStream = FileInputStream(path)
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true) {
                // read returns -1 at the end of the file, or between 0 and 1024 bytes; only that
                // many bytes are copied from the buffer.
                val length = inputStream.read(buffer)
                if (length < 0) {
                    break
                }
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()

            // The prefix is always image/png, whatever the file type. Base64.DEFAULT also inserts
            // line breaks into the encoded text.
            val imgData = "data:image/png;base64," + Base64.encodeToString(
                outputStream.toByteArray(),
                Base64.DEFAULT
            ).toString()
            val model = viewModel
            model.busyState.postValue(BusyModel.show())
            model.viewModelScope.launch(model.exceptionHandler) {
                val response = ApiServices.getApiService().uploadImg(imgData)
                if (BusyStateHelper.handleBusy(BusyModel.Companion, model.busyState, response)) {
                    // The URL the server returns reaches the observer in initView, which adds it
                    // to the grid.
                    response.data?.let { model.uploadedImageUrl.postValue(it) }
                }
            }

        }catch (_:Exception){
            viewModel.alert.postValue(AlertMode.error("获取图片失败"))
        }
    }

    /**
     * Sends only the items not marked as on the server. For example, 2 images passed in plus 3
     * uploaded with 1 of them deleted sends 2 paths, and if none are new, an alert is shown and
     * nothing is sent. A null Path is sent as "".
     */
    fun submitReceipt(): Unit {
        var imgs = ArrayList<String>()
        var newAdds = imgAdapter.items.filter { x-> !x.ServerFlag  }
        if(newAdds.isEmpty()) {
            viewModel.alert.postValue(AlertMode.error("请上传新回单照片"))
            return
        }
        newAdds.forEach {
            imgs.add( it.Path ?: "")
        }
        // In upload-only mode, location is whatever the intent carried, which is null when there
        // was no extra.
        var requestModel = ReqUpdateOrderReceipt(location, orderId, imgs)
        val model = viewModel
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            val response = ApiServices.getApiService().updateOrderReceipt(requestModel)
            if (BusyStateHelper.handleBusy(BusyModel.Companion, model.busyState, response)) {
                model.successFlag.postValue(true)
            }
        }
    }
}
