/*
 * Runs the AMap location client as a sticky foreground service. Each start command puts the
 * service in the foreground and binds LocationDogService, so each service holds the other. It then
 * restores the saved locable state into LocationStateHolder when that state is fresh. Last, it
 * (re)starts continuous location with LocationChangeHandler as the listener. onDestroy leaves the
 * foreground and stops the client.
 */
package com.ralritec.service

import android.app.Service
import android.content.Intent
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import keepalive.ForegroundServiceHelper
import keepalive.LocationStateHolder
import location.LocationBackgroundService
import location.LocationChangeHandler
import location.LocationServiceConnection
import app.util.CommonUtils

/**
 * 定位服务
 */
class LocationService : LocationBackgroundService() {
    override fun onCreate() {
        Log.i(logTag, "定位服务创建中")

        super.onCreate()
    }

    override fun onDestroy() {
        Log.i(logTag, "定位服务准备回收")

        stopForeground(true)
        mLocationClient?.stopLocation()

        super.onDestroy()
    }

    private val mCommonUtils = CommonUtils()

    private val mLocationListener = LocationChangeHandler(this)

    private var mLocationClient: AMapLocationClient? = null

    private var mClientOption: AMapLocationClientOption? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(logTag, "定位服务已启动")

        super.onStartCommand(intent, flags, startId)
        // Called on every start, so the notification is posted again under serviceId each time.
        startForeground(
            serviceId,
            ForegroundServiceHelper.Helper.createForegroundNotification(baseContext)
        )
        // A new connection object is created on every start command before the watchdog is bound.
        // If no single service resolves for serviceName, the explicit LocationDogService class is
        // bound instead.
        locationConnection = LocationServiceConnection(this)
        bindService(
            ForegroundServiceHelper.Helper.resolveServiceIntent(
                applicationContext,
                Intent().apply { action = serviceName }
            ) ?: Intent(this, LocationDogService::class.java),
            locationConnection,
            BIND_AUTO_CREATE
        );

        val stateHolder = LocationStateHolder.instance
        val prefs = applicationContext.getSharedPreferences(stateHolder.prefsName, MODE_PRIVATE);
        var locableState = prefs.getBoolean("is_locable_key", false);
        val prefsTime = prefs.getLong("localble_key_expire_time_key", -1L)
        val nowTime = System.currentTimeMillis()
        // Saved state older than 30 minutes (1,800,000 ms) is discarded and overwritten with
        // false. With no saved time, the default of -1 makes the difference exceed the limit, so a
        // missing timestamp always resets the state.
        if (nowTime - prefsTime > 30 * 60 * 1000) {
            // 保存定位状态为false
            stateHolder.saveLocableState(
                applicationContext,
                false
            );
            locableState = false;
        }
        // A fresh true state marks the holder as both locable and locating; false leaves the
        // holder's flags as they were.
        if (locableState) {
            stateHolder.locable = true
            stateHolder.locating = true
        }

        // 每次启动时执行定位
        if (mLocationClient != null) {
            // Stops any running request so that the new options set below take effect on a client
            // that is reused rather than recreated.
            mLocationClient?.stopLocation()
        }
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
        }
        mClientOption = AMapLocationClientOption()

        mClientOption?.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.Transport

        // 使用高精度定位
        mClientOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Continuous mode: a fix is requested every 30 seconds until stopLocation is called.
        mClientOption?.isOnceLocation = false
        mClientOption?.isGpsFirst = true // 优先使用gps定位
        mClientOption?.gpsFirstTimeout = 2000 // gps优先定位的超时时间
        mClientOption?.interval = 1000 * 30 // 设置定位间隔
        mClientOption?.isNeedAddress = true
        mClientOption?.setMockEnable(false)

        mLocationClient?.setLocationOption(mClientOption)
        mLocationClient?.setLocationListener(mLocationListener)
        mLocationClient?.startLocation();

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return Service.START_STICKY
    }

    companion object {
        private const val defaultFlags = 0
    }
}
