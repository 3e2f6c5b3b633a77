package bankcard

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.api.dto.bankCard.ReqAddBankCard
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.bankCard.BankCardViewModel
import com.ralritec.ui.pages.bankCard.BindBankCardViewModel

/** Loads the carrier's bank cards into `cards`. */
suspend fun BankCardViewModel.loadCardsCoroutine() {
    val result = ApiServices.getApiService().getBankCards()
    loading.postValue(false)
    if (result.result) cards.postValue(result.data ?: emptyList())
    else alert.postValue(AlertMode.error(result.msg))
}

/** Loads the bank list of the bind form into `banks`. */
suspend fun BindBankCardViewModel.loadBanksCoroutine() {
    val result = ApiServices.getApiService().getBanks()
    loading.postValue(false)
    if (result.result) banks.postValue(result.data ?: emptyList())
    else alert.postValue(AlertMode.error(result.msg))
}

/** Binds the card of the form; success sets `refreshing`, which closes the page with RESULT_OK. */
suspend fun BindBankCardViewModel.submitBindCoroutine() {
    val req = ReqAddBankCard(bankId, idNumber, cardNumber, holderName, phone)
    val result = ApiServices.getApiService().addBankCard(req)
    if (BusyStateHelper.handleBusy(BusyModel, busyState, result)) refreshing.postValue(true)
    else alert.postValue(AlertMode.error(result.msg))
}
