/*
 * Submits a cash withdrawal in viewModelScope, with thrown errors going to exceptionHandler. On
 * success it refreshes the user info and posts any returned data to withdrawalId. Otherwise it
 * posts an error alert with the result message.
 */
package app.withdraw.coroutines

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.MainApplication
import com.ralritec.api.dto.mine.ReqApplyCash
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.withdraw.WithdrawBankViewModel
import kotlinx.coroutines.launch

fun WithdrawBankViewModel.applyCash(cash: ReqApplyCash) {
    viewModelScope.launch(exceptionHandler) {
        val result = ApiServices.getApiService().applyCash(cash)
        // When this check fails, the error is shown and the refresh and withdrawal id update are
        // skipped.
        if (!BusyStateHelper.handleBusy(BusyModel.Companion, busyState, result)) {
            alert.postValue(AlertMode.error(result.msg))
            return@launch
        }
        MainApplication.refreshUserInfo()
        // Null data leaves withdrawalId unchanged.
        result.data?.let {
            withdrawalId.postValue(it)
        }
    }
}
