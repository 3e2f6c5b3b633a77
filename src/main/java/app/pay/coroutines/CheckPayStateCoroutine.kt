/*
 * Polls the trade status for the id held in pendingAmount, posting 1 to paymentStatus on success
 * or -1 on a failed request or after too many polls; the busy state closes and loadState, the poll
 * counter shared across calls, resets to 0 on each finish.
 */
package app.pay.coroutines

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.MainApplication
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.dialogs.pay.PayViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PayViewModel.checkPayState() {
    val tradeResp = ApiServices.apiService.getPaymentTradeStatus(pendingAmount)
    if (tradeResp.result) {
        val status = tradeResp.data?.status ?: 0
        // Status 9 (0b1001) counts as paid; status 0, also used when data is null, keeps polling.
        if (status and 0b1000 == 0b1000) {
            loadState = 0
            paymentStatus.postValue(1)
            busyState.postValue(BusyModel.close())
            MainApplication.refreshUserInfo()
        } else {
            loadState++
            if (loadState > 30) {
                loadState = 0
                paymentStatus.postValue(-1)
                busyState.postValue(BusyModel.close())
            } else {
                // poll again after a second, at most 30 times
                delay(1000L)
                viewModelScope.launch(exceptionHandler) {
                    checkPayState()
                }
            }
        }
    } else {
        loadState = 0
        paymentStatus.postValue(-1)
        busyState.postValue(BusyModel.close())
    }
}
