/*
 * Throttles wake-lock refreshes to at most one per five minutes and hands each accepted refresh to
 * a new thread running WakeLockTask. That task reads and replaces this object's powerManager and
 * wakeLock fields, so the shared singleton holds the state across refreshes.
 */
package keepalive

import android.content.Context
import android.os.PowerManager
import java.util.concurrent.ThreadFactory

internal class WakeLockKeeper {
    var powerManager: PowerManager? = null
    var wakeLock: PowerManager.WakeLock? = null
    private var mInnerThreadFactory: InnerThreadFactory? = null
    /**
     * Set at construction, so a refresh within five minutes of creation is skipped.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()
    fun refreshWakeLock(context: Context) {
        val current: Long = System.currentTimeMillis()
        if (current - lastRefreshTime < minRefreshInterval) {
            return
        }
        lastRefreshTime = current
        if (mInnerThreadFactory == null) {
            mInnerThreadFactory = InnerThreadFactory()

        }
        Thread(WakeLockTask(this, context)).start()
    }

    /**
     * 通过反射调用 isScreenOn 判断屏幕是否点亮
     *
     * @param mContext 用于获取 PowerManager
     * @return true：屏幕点亮或调用出错，false：屏幕熄灭
     */
    fun isScreenOn(mContext: Context): Boolean {
        return try {
            val isScreenOnMethod = PowerManager::class.java.getMethod("isScreenOn")
            if (powerManager == null) {
                powerManager =
                    mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            }
            isScreenOnMethod.invoke(powerManager) as Boolean
        } catch (e: Exception) {
            true
        }
    }

    inner class InnerThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable): Thread {
            return Thread(r)
        }
    }

    /**
     * 5 * 60 * 1000 = 300000 ms; a call 299999 ms after the last accepted one returns early.
     */
    private val minRefreshInterval: Long = 5 * 60 * 1000

    companion object {
        /**
         * One shared object, so every caller sees the same timestamp and lock.
         */
        val instance = WakeLockKeeper()
    }
}
