/*
 * Supports a foreground service in two ways. One helper builds the notification it shows, creating
 * its channel on Android O and later. The other turns an implicit service intent into an explicit
 * one when exactly one service matches.
 */
package keepalive

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ralritec.R

internal class ForegroundServiceHelper {
    companion object Helper {
        fun createForegroundNotification(context: Context): Notification {
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and the builder below must use this same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationChannel =
                    NotificationChannel("001", "location_channel", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(mNotificationChannel)
            }
            val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(context, "001") else Notification.Builder(context)
            builder.setContentText("location-service")
            // Without a small icon startForeground rejects the notification.
            builder.setSmallIcon(R.drawable.ic_launcher)
            return builder.build()
        }

        fun resolveServiceIntent(context: Context?, implicitIntent: Intent): Intent? {
            // Apps targeting below Lollipop get their intent back unchanged. Context must be
            // non-null, or this throws.
            if (context!!
                    .getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.LOLLIPOP
            ) {
                return implicitIntent
            }
            val matches = context
                .getPackageManager().queryIntentServices(implicitIntent, 0)
            // Zero or several matches are ambiguous, so the result is null rather than a guess;
            // two services for one action give null.
            if (matches.size != 1) {
                return null
            }
            val match = matches[0]
            val packageName = match.serviceInfo.packageName
            val className = match.serviceInfo.name
            val component = ComponentName(packageName, className)
            // Copying keeps the caller's action, data and extras, and sets only the component.
            val explicitIntent = Intent(implicitIntent)
            explicitIntent.component = component
            return explicitIntent
        }
    }
}
