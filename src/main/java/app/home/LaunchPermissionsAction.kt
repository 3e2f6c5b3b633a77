/*
 * Wraps a permission request in a no-argument function that launches the home fragment's
 * permission launcher.
 */
package app.home

import com.ralritec.ui.fragments.home.HomeFragment

class LaunchPermissionsAction(
    private val homeFragment: HomeFragment,
    private val permissions: List<String>,
) : () -> Unit {

    override fun invoke() {
        // The launcher takes an array, so the list is copied into a new one on each call.
        homeFragment.permissionLauncher.launch(permissions.toTypedArray())
    }
}
