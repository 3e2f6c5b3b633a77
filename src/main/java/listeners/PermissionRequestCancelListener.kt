package listeners

import com.ralritec.ui.pages.auth.AuthActivity

/**
 * Consent dialog action: asks the system for the permissions still missing.
 */
class PermissionRequestCancelListener(
    private val activity: AuthActivity,
    private val missing: List<String>
) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(missing.toTypedArray())
    }
}
