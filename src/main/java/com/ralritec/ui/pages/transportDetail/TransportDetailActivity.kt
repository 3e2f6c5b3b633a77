/*
 * Shows one transport order by id and lets the driver reject, accept, upload receipts or evaluate
 * it. While the order's locationState is in 0..100, it turns device positions into heartbeat
 * reports. Accepting first checks runtime permissions, then calls authorizeShippingNote, whose
 * auth callback either starts continuous positioning through startLocation or registers the
 * shipping note with LocationOpenApi.start. startLocation sets locationClient and locationStarted,
 * and stopLocation resets both; the pause and resume hooks only stop and restart that same client.
 * locationListener reads transportDetail, vehicleNumber, driverName and reportIntervalMillis, so
 * it sends nothing while transportDetail is still null.
 */
package com.ralritec.ui.pages.transportDetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.transport.TransportDetailData
import com.ralritec.databinding.ActivityTransportDetailBinding
import com.ralritec.ui.adapters.ReceiptImgThumbnailAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.gardeTia.GardeTiaActivity
import com.ralritec.ui.pages.evaluate.EvaluateActivity
import com.ralritec.ui.pages.uploadReceipt.UploadReceiptActivity
import ui.dialog.CommonDialog
import app.view.setOnClick
import app.imageviewer.handlers.ViewStateObserver as HandlerViewStateObserver
import app.imageviewer.handlers.ImageViewerLauncher
import app.home.ActivityResultDispatcher
import app.imageviewer.ImageViewerHelper
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Transformer
import app.observers.ViewStateObserver
import app.transport.NtoReportListener
import app.transport.PermissionRequestAction
import app.transport.RetryLoadAction
import app.transport.ShippingNoteListener
import app.transport.TransportDetailResultCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.math.BigDecimal
import java.util.Date

/**
 * Binds activity_transport_detail and creates a fresh TransportDetailViewModel for each activity
 * instance.
 */
class TransportDetailActivity : BaseWin<ActivityTransportDetailBinding, TransportDetailViewModel>(R.layout.activity_transport_detail, TransportDetailViewModel()) {
    companion object{
        //默认定位模式
        @JvmStatic
        fun startLocation(activity: TransportDetailActivity){
            // Destroys any previous client first, so only one client feeds locationListener and
            // calling this again does not leave an old client running.
            activity.stopLocation()
            //初始化定位参数，连续定位
            val option = AMapLocationClientOption()
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport)
            //设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置是否只定位一次,默认为false
            option.setOnceLocation(false)
            //设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
            //注意：只有在高精度模式下的单次定位有效，其他方式无效
            option.setGpsFirst(true)
            //设置GPS优先的超时时间，默认30秒，仅在设备模式为高精度、setGpsFirst为true，setOnceLocation为true时生效
            option.setGpsFirstTimeout(2 * 1000L)
            //设置定位间隔,单位毫秒,默认为1000ms，最低1000ms。
            option.setInterval(30 * 1000L)
            //设置是否返回地址信息（默认返回地址信息）
            option.setNeedAddress(true)
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            option.setMockEnable(false)
            // Built on the application context, so the client holds no reference to the activity
            // itself.
            val client = AMapLocationClient(activity.applicationContext)
            activity.locationClient = client
            //给定位客户端对象设置定位参数
            client.setLocationOption(option)
            //设置定位监听
            client.setLocationListener(activity.locationListener)
            //启动定位
            client.startLocation()
            // authorizeShippingNote reads this flag to skip a second auth while positioning runs;
            // only stopLocation clears it.
            activity.locationStarted = true
        }
        /**
         * Request code given to TransportDetailResultCallback for the permission launcher; the
         * receipt launcher passes 1 instead.
         */
        private const val defaultFlag = 0
    }
    @JvmField var orderId = 0L
    @JvmField var transportDetail: TransportDetailData? = null
    @JvmField var receiptImgs: List<String>? = null
    @JvmField var locationReportCount=0
    private var locationClient: AMapLocationClient?=null
    lateinit var receiptImgAdapter: ReceiptImgThumbnailAdapter

    /**
     * Minimum milliseconds between heartbeats, set in the auth callback as the note's interval
     * plus pollIntervalMillis; while it is 0, every successful fix passes the elapsed check.
     */
    @JvmField var reportIntervalMillis= 0L
    private var locationStarted = false

    @JvmField var currentLocation: LocationData? = null

    @JvmField val logTag = "location-open-api"

    /**
     * Compared with each shipping note number returned by auth to pick the report interval;
     * vehicleNumber and driverName go into every start and send call.
     */
    @JvmField var shippingNoteNumber = ""
    @JvmField var vehicleNumber = ""
    @JvmField var driverName = ""

    //订单定位状态，0..100 时进行定位上报
    @JvmField var locationState = -1

    override fun initView(savedInstanceState: Bundle?) {
        mbind.toolbar.setCmdBackListener { finish() }
        mbind.handleContainer.visibility = View.GONE
        mbind.rejectButton.visibility = View.GONE
        mbind.acceptButton.visibility = View.GONE
        mbind.confirmButton.visibility = View.GONE
        mbind.receiptButton.visibility = View.GONE
        mbind.evaluateButton.visibility = View.GONE

        // Asks for confirmation first; only the confirm button runs RetryLoadAction.
        mbind.rejectButton.setOnClick {
            val dialog = CommonDialog(this)
            dialog.setContent("拒绝确认", "拒绝订单后该订单将被取消，是否继续？", "确认", "再等等")
            dialog.showCancelButton()
            dialog.onConfirm = RetryLoadAction(this)
            dialog.show()
        }
        mbind.acceptButton.setOnClick {
            var go = true
            val needPermissions = ArrayList<String>()
            // Collects each permission not yet granted; go stays true only when this list ends up
            // empty, so one tap either shows the permission dialog or starts accepting, never
            // both.
            requiredPermissions.forEach {
                val result = ContextCompat.checkSelfPermission(this, it)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    go = false
                    needPermissions.add(it)
                }
            }
            if (needPermissions.size > 0) {
                val dialog = CommonDialog(this)
                dialog.setContent("授权提醒", "该功能需要您授权使用您的当前位置、网络及本地存储，请在后续弹窗中点击允许，否则影响功能使用，您是否同意我们申请权限？", "同意", "拒绝")
                dialog.showCancelButton()
                dialog.onConfirm = PermissionRequestAction(this, needPermissions)
                dialog.show()
            }
            if (go) {
                //申请开启位置服务
                viewModel.busyState.postValue(BusyModel.show("接单中..."))
                authorizeShippingNote()
            }
        }
        mbind.confirmButton.setOnClick {
            val intent = Intent(this, UploadReceiptActivity::class.java)
            intent.putExtra("orderId", orderId)
            // currentLocation is null until the first successful fix, so the receipt page can
            // receive a null location.
            intent.putExtra("location", currentLocation)
            uploadReceiptLauncher.launch(intent)
        }
        mbind.receiptButton.setOnClick {
            val intent = Intent(this, UploadReceiptActivity::class.java)
            intent.putExtra("orderId", orderId)
            // When receiptImgs is null, the extra is put as null.
            intent.putExtra("imgs", receiptImgs?.toTypedArray())
            uploadReceiptLauncher.launch(intent)
        }
        mbind.evaluateButton.setOnClick {
            val intent = Intent(this, EvaluateActivity::class.java)
            intent.putExtra("id", orderId)
            evaluateLauncher.launch(intent)
        }
        mbind.gardeTia.onItemClick = {
            val intent = Intent(this, GardeTiaActivity::class.java)
            intent.putExtra("id", it)
            startActivity(intent)
        }
        //图片列表
        receiptImgAdapter = ReceiptImgThumbnailAdapter()
        val metrics = resources.displayMetrics
        // itemImageSize = 45dp
        val screenWidthDp = metrics.widthPixels / metrics.density
        // Subtracts 90dp and fits 45dp items into the rest; for example, a 411dp-wide screen
        // leaves 321dp, and 321 / 45 = 7.13, which truncates to 7 columns.
        val fillDp = screenWidthDp - 45 -45
        val spanCount = (fillDp / 45f).toInt()
        val layoutManager = GridLayoutManager(this, spanCount)
        mbind.receiptList.layoutManager = layoutManager
        mbind.receiptList.adapter = receiptImgAdapter
        receiptImgAdapter.onPhotoClick = {
            ImageViewerLauncher(this,
                ImageViewerHelper(),
                DataProvider(it, receiptImgAdapter.photos),
                object : Transformer {}
            ).launch()
        }

        viewModel.detailData.observe(this, ViewStateObserver(this, 18))
        MainApplication.carrierInfoLiveData.observe(this, HandlerViewStateObserver(this, 21))

        // A missing or non-positive id closes the page before any load starts.
        val id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            this.orderId=id
            viewModel.loadDetail(id)
        } else {
            finish()
        }
    }

    val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
    )
    /**
     * Launchers are created in property initializers, that is during construction, which the
     * activity result API requires before the activity starts.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TransportDetailResultCallback(this, defaultFlag))
    private val evaluateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 6) as ActivityResultCallback<ActivityResult>)
    private val uploadReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TransportDetailResultCallback(this, 1))

    override fun onDestroy() {
        stopLocation()
        super.onDestroy()
    }

    /**
     * Only stops updates and keeps the client object, so onPostResume can start the same client
     * again.
     */
    override fun onPause() {
        locationClient?.stopLocation()//停止定位
        super.onPause()
    }

    override fun onPostResume() {
        locationClient?.startLocation()//启动定位
        super.onPostResume()
    }

    /**
     * 中间点心跳时间间隔(单位：毫秒)
     * 1分钟，也作为中间点心跳最短间隔
     */
    @JvmField val pollIntervalMillis=1*60*1000L
    /**
     * 上次上报的时间
     */
    @JvmField var lastReportTime = Date().time
    /**
     * 定位监听
     */
    private val locationListener: AMapLocationListener = AMapLocationListener { location ->
        when (locationState) {
            in 0..100 -> {
                if (location != null) {
                    if (location.errorCode == 0) {
                        // BigDecimal is built from the double's string form, which keeps the short
                        // decimal text instead of the full binary expansion of the double.
                        val data = LocationData(
                            location.province,
                            location.city,
                            location.district,
                            location.street,
                            location.streetNum,
                            if (location.adCode.isNullOrBlank()) 0 else location.adCode.toLong(),
                            BigDecimal(location.latitude.toString()),
                            BigDecimal(location.longitude.toString()),
                        )
                        this.currentLocation = data
                        //更新定位数据
                        if (locationState == 0) {
                            // While locationState stays 0, every successful fix calls acceptOrder
                            // again, not just the first one.
                            viewModel.acceptOrder(data, true)
                        }
                        //heartbeat
                        val now = System.currentTimeMillis()
                        // lastReportTime starts at construction time. For example, with
                        // reportIntervalMillis 180000, the first send happens on the first fix at
                        // least 3 minutes after the page was created. This listener never updates
                        // lastReportTime itself; it only passes now to NtoReportListener.
                        val elapsed = now - lastReportTime
                        if (elapsed >= reportIntervalMillis) {
                            locationReportCount++

                            val shippingNoteInfo = ArrayList<ShippingNoteInfo>()
                            // With a null transportDetail, the count still goes up but nothing is
                            // sent.
                            transportDetail?.let {
                                val info = ShippingNoteInfo()
                                info.shippingNoteNumber = it.code
                                info.serialNumber = "0001"
                                shippingNoteInfo.add(info)

                                LocationOpenApi.send(
                                    this@TransportDetailActivity,
                                    vehicleNumber, driverName, "",
                                    shippingNoteInfo.toTypedArray(),
                                    NtoReportListener(this, now)
                                )
                            }
                        } else {
                            // Logs the milliseconds left until the next heartbeat.
                            Log.d(logTag, "中间点心跳${reportIntervalMillis - elapsed}")
                        }
                    } else {
                        // A failed fix is only logged; the client keeps running and the next
                        // interval tries again.
                        Log.e(
                            logTag, "定位出错："
                                    + location.errorInfo
                        )
                    }
                }
            }
            else -> {
                // Covers every state outside 0..100, including the initial -1. The client is
                // stopped but not destroyed, so onPostResume starts it again.
                Log.e(logTag, "该订单无须定位")
                locationClient?.stopLocation()//停止定位
            }
        }
    }

    /**
     * Releases the client fully and clears locationStarted, which lets authorizeShippingNote run
     * auth again on a later accept.
     */
    fun stopLocation(){
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        locationStarted=false
    }

    fun authorizeShippingNote() {
        // Prevents a second accept tap from running auth again while a client started by
        // startLocation is running.
        if (locationStarted) {
            return
        }
        LocationOpenApi.auth(this, "YOUR_APP_ID", "YOUR_APP_SECURITY", "YOUR_ENTERPRISE_SENDER_CODE", "release",
            object : OnResultListener {
                override fun onFailure(code: String?, message: String?) {
                    Log.e(logTag, "authNto=错误码：" + code + "，错误信息：" + message)
                    viewModel.busyState.postValue(BusyModel.close())
                    viewModel.alert.postValue(AlertMode.error(message))
                }

                override fun onSuccess(shippingNoteInfoList: MutableList<ShippingNoteInfo>?) {
                    // A null list returns with no field changed and no further call.
                    if (shippingNoteInfoList == null) {
                        return
                    }
                    for (noteInfo in shippingNoteInfoList) {
                        if (shippingNoteNumber==noteInfo.shippingNoteNumber){
                            // For example, a matching note with interval 120000 gives 120000 +
                            // 60000 = 180000 ms. With no match, reportIntervalMillis keeps its
                            // previous value.
                            reportIntervalMillis=noteInfo.interval+pollIntervalMillis
                            break
                        }
                    }
                    // A positive interval means continuous positioning through startLocation;
                    // otherwise the note is registered with LocationOpenApi.start below.
                    if (reportIntervalMillis>0){
                        startLocation(this@TransportDetailActivity)
                    } else {
                        if (locationStarted) {
                            return
                        }
                        //设置合规开关
                        AMapLocationClient.updatePrivacyShow(this@TransportDetailActivity, true, true)
                        AMapLocationClient.updatePrivacyAgree(this@TransportDetailActivity, true)
                        //获取运单号
                        val shippingNoteInfo = ArrayList<ShippingNoteInfo>()
                        transportDetail?.let {
                            val info = ShippingNoteInfo()
                            info.shippingNoteNumber = it.code
                            info.serialNumber = "0001"

                            val loadInfo = it.loadInfo
                            // When loadInfo is null, the code becomes the text "null", and the
                            // location text below joins three "null" strings.
                            info.startCountrySubdivisionCode = loadInfo?.adCode.toString()
                            info.startLongitude = loadInfo?.lng?.toDouble()
                            info.startLatitude = loadInfo?.lat?.toDouble()
                            info.startLocationText = loadInfo?.province + loadInfo?.city + loadInfo?.district
                            val unLoadInfo = it.unLoadInfo
                            info.endCountrySubdivisionCode = unLoadInfo?.adCode.toString()
                            info.endLongitude = unLoadInfo?.lng?.toDouble()
                            info.endLatitude = unLoadInfo?.lat?.toDouble()
                            info.endLocationText =
                                unLoadInfo?.province + unLoadInfo?.city + unLoadInfo?.district
                            info.vehicleNumber=vehicleNumber
                            info.driverName=driverName
                            shippingNoteInfo.add(info)

                            // ShippingNoteListener gets the activity, so the start result is
                            // handled there, not in this method.
                            LocationOpenApi.start(
                                this@TransportDetailActivity,
                                vehicleNumber, driverName, "",
                                shippingNoteInfo.toTypedArray(), ShippingNoteListener(this@TransportDetailActivity)
                            )
                        }
                    }
                }
            })
    }
}
