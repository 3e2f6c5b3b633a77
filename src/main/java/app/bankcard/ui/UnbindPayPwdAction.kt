package app.bankcard.ui

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.api.dto.bankCard.ReqRemoveBankCard
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.bankCard.BankCardActivity
import kotlinx.coroutines.launch

/**
 * Takes the pay password and unbinds the selected card; success sets `refreshing`, which closes
 * the sheet and reloads the list.
 */
class UnbindPayPwdAction(private val activity: BankCardActivity) : (String) -> Unit {
    override fun invoke(payPwd: String) {
        val model = activity.viewModel
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) {
            val response = ApiServices.getApiService().removeBankCard(ReqRemoveBankCard(activity.selectedId, payPwd))
            if (BusyStateHelper.handleBusy(BusyModel, model.busyState, response)) model.refreshing.postValue(true)
            else model.alert.postValue(AlertMode.error(response.msg))
        }
    }
}
