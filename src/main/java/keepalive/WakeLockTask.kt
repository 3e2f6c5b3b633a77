/*
 * Releases any wake lock left on the shared keeper, then creates a screen-dim lock that also wakes
 * the screen, and acquires and releases it at once.
 */
package keepalive

import android.content.Context
import android.os.PowerManager

internal class WakeLockTask(private val keeper: WakeLockKeeper, private val context: Context) : Runnable {
    override fun run() {
        if (keeper.powerManager == null) {
            keeper.powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
        }
        if (keeper.wakeLock != null) {
            // Releasing before replacing keeps the old lock from staying held with no reference.
            keeper.wakeLock?.release()
            keeper.wakeLock = null
        }
        keeper.wakeLock =
            keeper.powerManager!!.newWakeLock(flags, "MyTag")
        keeper.wakeLock?.let {
            it.acquire()
            it.release() // 释放CPU
        }
    }

    private val flags = PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
}
