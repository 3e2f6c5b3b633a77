package keepalive

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by the location services for the "com.ralritec.CloseService" broadcast: stops the
 * service it was made for.
 */
class CloseServiceReceiver(private val service: Service) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        service.stopSelf()
    }
}
