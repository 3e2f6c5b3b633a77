/*
 * Loads bank cards in viewModelScope and posts non-null data to bankCards only when result is
 * true.
 */
package app.withdraw.coroutines

import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.ui.pages.withdraw.BankCardSelectorViewModel
import kotlinx.coroutines.launch

fun BankCardSelectorViewModel.cmdLoad() {
     viewModelScope.launch(exceptionHandler) {
         val result = ApiServices.getApiService().getBankCards()
         // Runs whatever the result flag, but only when the call returns without throwing.
         loading.postValue(false)
         if (result.result) {
             result.data?.let {
                 bankCards.postValue(it)
             }
         }
     }
}
