package keepalive

import android.content.Context

/**
 * Whether background location is known to work. The locable flag is kept in prefs with the time it
 * was saved; LocationService trusts it for 30 minutes.
 */
class LocationStateHolder private constructor() {
    val prefsName = "location_state"
    var locable = false
    var locating = false
    var hasLocatedOffCellular = false
    var hasLocatedScreenOn = false

    fun saveLocableState(context: Context, locable: Boolean) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
            .putBoolean("is_locable_key", locable)
            .putLong("localble_key_expire_time_key", System.currentTimeMillis())
            .apply()
    }

    fun notifyState(context: Context, locable: Boolean) {
        this.locable = locable
        saveLocableState(context, locable)
    }

    companion object {
        val instance = LocationStateHolder()
    }
}
