/*
 * Lets the mine view model start the application-wide user info refresh as a suspend call.
 */
package app.mine

import com.ralritec.MainApplication
import com.ralritec.ui.fragments.mine.MineViewModel

suspend fun MineViewModel.refreshUserInfoJob() {
    MainApplication.refreshUserInfo()
}
