/*
 * Calls logout and, only when the response result is true, overwrites the saved token, posts
 * default carrier info and sets authState to true; a false result changes nothing.
 */
package ui.securitycenter

import com.ralritec.MainApplication
import app.api.ApiServices
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel

internal suspend fun LogoutCoroutine(viewModel: SecurityCenterViewModel) {
    val apiService = ApiServices.getApiService()
    val response = apiService.logout()
    if (response.result) {
        MainApplication.saveToken("")
        MainApplication.postDefaultCarrierInfo()
        viewModel.authState.postValue(true)
    }
}
