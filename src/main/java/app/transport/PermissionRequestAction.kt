/*
 * Runs as a no-argument function that launches the activity's permission launcher with the given
 * permissions.
 */
package app.transport

import com.ralritec.ui.pages.transportDetail.TransportDetailActivity

class PermissionRequestAction(
    private val activity: TransportDetailActivity,
    private val permissions: List<String>
) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(permissions.toTypedArray())
    }
}
