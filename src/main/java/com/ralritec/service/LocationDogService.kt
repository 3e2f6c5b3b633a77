/*
 * Runs a companion service that keeps the location service alive. When created, it binds
 * LocationService with auto-create, using a RestartServiceConnection as the callback, and it
 * registers a CloseServiceReceiver for the com.ralritec.CloseService broadcast. LocationService
 * binds this service back, and binding hands the caller a LocationBinder through which it can ask
 * for a foreground notification by id. onDestroy undoes the binding and the receiver registration,
 * each only if it was set up.
 */
package com.ralritec.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import aidl.ForegroundServiceApi
import keepalive.CloseServiceReceiver
import keepalive.ForegroundServiceHelper
import location.RestartServiceConnection

class LocationDogService : Service() {
    private val tag = "location-background-service"

    override fun onCreate() {
        Log.i(tag, "定位看门狗启动")
        super.onCreate()

        // The connection is kept in a field so that onDestroy can unbind the same object.
        mInnerConnection = RestartServiceConnection(this)
        val intent = Intent().apply { action = LocationService::class.java.name }
        var serviceIntent: Intent? = intent
        // For apps that target Lollipop or later, the action is resolved to an explicit component,
        // because binding with an implicit intent is rejected from that level on. Exactly one
        // matching service is required; zero or several matches null the intent, so the explicit
        // class intent below is used.
        if (getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            val infos = getApplicationContext().getPackageManager().queryIntentServices(intent, 0)
            if (infos.size != 1) {
                serviceIntent = null
            } else {
                val info = infos[0]
                val component = ComponentName(info.serviceInfo.packageName, info.serviceInfo.name)
                val i = Intent(intent)
                i.component = component
                serviceIntent = i
            }
        }
        bindService(
            serviceIntent ?: Intent(this, LocationService::class.java), mInnerConnection, BIND_AUTO_CREATE
        );

        mCloseServiceReceiver = CloseServiceReceiver(this)
        // The close broadcast is the app's own: from Android 13 the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(mCloseServiceReceiver, IntentFilter("com.ralritec.CloseService"), RECEIVER_NOT_EXPORTED) else
        registerReceiver(
            mCloseServiceReceiver,
            IntentFilter("com.ralritec.CloseService")
        );
    }

    private lateinit var mInnerConnection: RestartServiceConnection

    private inner class LocationBinder : ForegroundServiceApi.ForegroundServiceStub() {
        override fun showForeground(id: Int) {
            // Posts the shared foreground notification under the given id, then removes it at once
            // with stopForeground(true).
            startForeground(
                id,
                ForegroundServiceHelper.Helper.createForegroundNotification(applicationContext)
            )
            stopForeground(true)
        }
    }

    override fun onBind(intent: Intent): IBinder = LocationBinder()

    override fun onDestroy() {
        Log.i(tag, "定位看门狗准备回收")
        // Guards against onDestroy running before onCreate has assigned the connection, since
        // reading an unset lateinit throws.
        if (::mInnerConnection.isInitialized) {
            unbindService(mInnerConnection)
        }
        mCloseServiceReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    private var mCloseServiceReceiver: CloseServiceReceiver? = null
}
