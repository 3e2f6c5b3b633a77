/*
 * Receives AMap location callbacks on behalf of a LocationService. A result with error code 0 is
 * packed into LocationData and broadcast under the "location-notify" action; any other code is
 * logged. The same callback then updates the shared LocationStateHolder flags from the screen
 * state and the active network's transport. In one error case it asks WakeLockKeeper to refresh
 * its wake lock.
 */
package location

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.ralritec.api.dto.general.LocationData
import com.ralritec.service.LocationService
import keepalive.LocationStateHolder
import keepalive.WakeLockKeeper

class LocationChangeHandler(private val service: LocationService) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation) {
        Log.i(service.logTag, "定位结果：${location.errorCode}")
        if (location.errorCode == 0) {
            // Latitude and longitude pass through their decimal string, so the BigDecimal holds
            // the printed double value, for example 39.9, rather than its exact binary expansion.
            val data = LocationData(
                location.province,
                location.city,
                location.district,
                location.street,
                location.streetNum,
                if (location.adCode.isNullOrBlank()) {
                    // A null or blank adCode is sent as 0 instead of being parsed.
                    0L
                } else location.adCode.toLong(),
                location.latitude.toString().toBigDecimal(),
                location.longitude.toString().toBigDecimal()
            )
            val intent = Intent("location-notify")
            intent.putExtra("result", data)
            // The fix is the app's own: only its own receivers get it.
            intent.setPackage(service.packageName)
            service.sendBroadcast(intent)
        } else {
            Log.e(service.logTag, "定位出错，错误码：${location.errorCode}，错误内容：${location.errorInfo}")
        }
        if (location.errorCode == 0) {
            val context = service.applicationContext
            val screenOn = WakeLockKeeper.instance.isScreenOn(context)
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            // This stays false when there is no active network or no capabilities, so such a
            // success counts as off cellular.
            var isCellular = false
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
            // Remember a successful fix made off cellular, and whether the screen was on
            val holder = LocationStateHolder.instance
            if (!isCellular) {
                holder.hasLocatedOffCellular = true
                if (screenOn) {
                    holder.hasLocatedScreenOn = true
                    // notifyState runs only after both flags have just been set true; a success
                    // with the screen off sets only hasLocatedOffCellular.
                    holder.notifyState(context, true)
                }
            }
        } else {
            val context = service.applicationContext
            val errorCode = location.errorCode
            val screenOn = WakeLockKeeper.instance.isScreenOn(context)
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            val networkCapabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            val isWifi = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val holder = LocationStateHolder.instance
            // Unlike the success branch, this checks for Wi-Fi, so having no active network counts
            // as not Wi-Fi.
            if (screenOn && errorCode == 4 && !isWifi) {
                // Error with the screen on: clear the remembered state
                holder.hasLocatedScreenOn = false
                holder.hasLocatedOffCellular = false
                holder.notifyState(context, false)
            } else if (!isWifi && errorCode == 4 && holder.hasLocatedOffCellular && holder.hasLocatedScreenOn && !screenOn) {
                // This is reached only with the screen off, error code 4, no Wi-Fi, and both flags
                // still set by an earlier success with the screen on.
                WakeLockKeeper.instance.refreshWakeLock(context)
            }
        }
    }
}
