/*
 * Calls closeMember and, when handleBusy reports success, follows with LogoutCoroutine; otherwise
 * it posts the response message as an error alert.
 */
package ui.securitycenter

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel
import kotlinx.coroutines.launch

internal suspend fun CloseMemberCoroutine(viewModel: SecurityCenterViewModel) {
    val api = ApiServices.getApiService()
    val response = api.closeMember()
    when (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        true -> {
            // Logout runs in its own coroutine on viewModelScope with the shared exceptionHandler,
            // so this function returns without waiting for it.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { LogoutCoroutine(viewModel) }
        }

        false -> {
            viewModel.alert.postValue(
                AlertMode.error(response.msg)
            )
        }
    }
}
