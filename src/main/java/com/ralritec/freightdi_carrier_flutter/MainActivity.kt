/*
 * Hosts the Flutter UI and answers two Dart method channels from native code, keeping the latest
 * AMap position in two fields. The AMap location listener writes those fields, and the location
 * channel reads them back on "start" or "stop". The map channel copies coordinates or a keyword
 * from Dart into a Bundle and opens one of three native map activities. Location tracking begins
 * only after the permission check passes, either in onCreate or in onRequestPermissionsResult.
 * Until the first fix arrives, both coordinates read as 0.0.
 */
package com.ralritec.freightdi_carrier_flutter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {

    /**
     * Channel names must match the strings used on the Dart side, or calls from Flutter never
     * reach these handlers.
     */
    private val amapChannel = "com.jxcdkj.freight.carrier/amap"
    private val ntoccChannel = "com.jxcdkj.freight.carrier/ntocc"

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Both stay 0.0 until the listener receives its first non-null fix, so Dart cannot tell "no
     * fix yet" from a real position at 0,0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Runs on every continuous fix. A null location is ignored, so the previous coordinates remain
     * in place.
     */
    private var locationListener: AMapLocationListener = AMapLocationListener { amapLocation ->
        if (amapLocation != null) {
            latitude = amapLocation.latitude
            longitude = amapLocation.longitude
        }
    }

    /**
     * Permissions are requested before the channels are registered, but the handlers do not depend
     * on the outcome. They simply return whatever coordinates are stored at call time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestLocationPermissions()

        //货车货运定位
        MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, ntoccChannel)
            .setMethodCallHandler { call, result ->
                if (call.method == "start") {
                    val arguments = call.arguments as HashMap<String, String>
                    var map = mapOf<String, Double>(
                        "lat" to latitude,
                        "lng" to longitude
                    )
                    // Dart receives a map with the keys "lat" and "lng" holding doubles. The
                    // "stop" branch below returns the same snapshot.
                    result.success(map)
                } else if (call.method == "stop") {
                    val arguments = call.arguments as HashMap<String, String>
                    var map = mapOf<String, Double>(
                        "lat" to latitude,
                        "lng" to longitude
                    )
                    result.success(map)
                } else {
                    result.notImplemented()
                }
            }

        //高德地图
        MethodChannel(flutterEngine!!.dartExecutor.binaryMessenger, amapChannel)
            .setMethodCallHandler { call, result ->
                if (call.method == "showOrderMapView") {
                    // Each key missing from the Dart map falls back to 0.0 through the elvis
                    // operator. For example, omitting "driverLat" places the driver at latitude
                    // 0.0.
                    val arguments = call.arguments as HashMap<String, Double>
                    val intent = Intent(this@MainActivity, OrderMapActivity::class.java)
                    val b = Bundle()
                    b.putDouble("loadLat", arguments["loadLat"] ?: 0.0)
                    b.putDouble("loadLng", arguments["loadLng"] ?: 0.0)
                    b.putDouble("unloadLat", arguments["unloadLat"] ?: 0.0)
                    b.putDouble("unloadLng", arguments["unloadLng"] ?: 0.0)
                    b.putDouble("driverLat", arguments["driverLat"] ?: 0.0)
                    b.putDouble("driverLng", arguments["driverLng"] ?: 0.0)
                    // The whole Bundle travels as one extra named "ordermap", so OrderMapActivity
                    // has to read it under that name.
                    intent.putExtra("ordermap", b)
                    startActivity(intent)
                } else if (call.method == "showGoodsMapView") {
                    val arguments = call.arguments as HashMap<String, Double>
                    val intent = Intent(this@MainActivity, GoodsMapActivity::class.java)
                    val b = Bundle()
                    b.putDouble("loadLat", arguments["loadLat"] ?: 0.0)
                    b.putDouble("loadLng", arguments["loadLng"] ?: 0.0)
                    b.putDouble("unloadLat", arguments["unloadLat"] ?: 0.0)
                    b.putDouble("unloadLng", arguments["unloadLng"] ?: 0.0)
                    // Same layout as the order map without the driver point, stored under the
                    // extra "goodsmap".
                    intent.putExtra("goodsmap", b)
                    startActivity(intent)
                } else if (call.method == "nearbyMapView") {
                    // Here Dart sends a bare string, not a map. It is passed on as the POI search
                    // keyword.
                    val arguments = call.arguments as String
                    val intent = Intent(this@MainActivity, NearbyMapActivity::class.java)
                    val b = Bundle()
                    b.putString("poiKeywords", arguments)
                    intent.putExtra("nearbyMap", b)
                    startActivity(intent)
                } else {
                    result.notImplemented()
                }
            }
    }

    // 需要进行检测的权限数组
    private val needPermissionList: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * Decides whether a runtime request is needed from two values: the device SDK level and the
     * app's target SDK level.
     */
    private fun requestLocationPermissions() {

        // 获取当前应用的API版本
        val appAPIVersion: Int
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            // If applicationInfo is null, the method returns without requesting permissions and
            // without starting location.
            appAPIVersion = packageInfo.applicationInfo?.targetSdkVersion ?: return
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // A lookup failure also leaves location unstarted, and the stored coordinates stay at
            // 0.0.
            return
        }

        // 系统版本和应用的API版本都大于等于23(android 6.0)时,需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && appAPIVersion >= Build.VERSION_CODES.M) {
            // 如果应用缺少定位权限
            if (!hasPermissions(needPermissionList)) {
                // 动态申请定位权限
                ActivityCompat.requestPermissions(this, needPermissionList, 1)
            } else {
                // Every permission is already held, so tracking starts at once without a dialog.
                initLocationClient()
            }
        } else {
            // Below 6.0, or targeting below 23, the permissions were granted at install.
            initLocationClient()
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty array passes and returns true.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        //简单处理，只要有一个权限没有通过，就是未授权
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                //缺少权限
                return false
            }
        }

        return true
    }

    /**
     * Builds a continuous, high-accuracy transport-purpose client with a 60,000 ms interval (2 ×
     * 30 × 1000), no address lookup and mock locations disabled. It is called from the
     * direct-grant paths in requestLocationPermissions and from the permission callback. Each call
     * replaces locationClient with a new client.
     */
    private fun initLocationClient() {
        //初始化定位
        //初始化定位参数
        locationOption = AMapLocationClientOption()
        //定位场景
        locationOption?.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport)
        //精度
        locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // 是否单次定位
        locationOption?.setOnceLocation(false)
        // 设置定位间隔
        locationOption?.setInterval(2 * 30 * 1000.toLong())
        // 设置是否返回地址解析
        locationOption?.setNeedAddress(false)
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption?.setMockEnable(false)

        //初始化定位
        locationClient = AMapLocationClient(applicationContext)
        //设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 设置定位监听
        locationClient?.setLocationListener(locationListener)
        //启动定位
        locationClient?.startLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults is indexed in parallel with permissions, so index it refers to the same
        // permission in both arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The code 1 matches the request made in requestLocationPermissions. Location starts
            // once a location permission is granted, even if storage or phone state is refused.
            1 -> if (permissions.indices.any { grantResults[it] == PackageManager.PERMISSION_GRANTED
                        && (permissions[it] == Manifest.permission.ACCESS_FINE_LOCATION || permissions[it] == Manifest.permission.ACCESS_COARSE_LOCATION) }) {
                // 定位权限已授权，调用定位接口
                initLocationClient()
            }
        }
    }

    override fun onDestroy() {
        // The continuous client is released with the activity; a recreated activity starts its own.
        locationClient?.onDestroy()
        // The client is destroyed before the superclass teardown, while the activity is still
        // valid.
        super.onDestroy()
    }
}
