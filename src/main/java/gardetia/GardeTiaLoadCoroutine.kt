/*
 * Loads info for the view model's consignor id and posts non-null data to infoLiveData only when
 * the busy check passes; otherwise nothing is posted.
 */
package gardetia

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.gardeTia.GardeTiaViewModel

suspend fun gardeTiaLoad(viewModel: GardeTiaViewModel) {
    val response = ApiServices.getApiService().getGardeTia(viewModel.consignorId)
    if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        response.data?.let { viewModel.infoLiveData.postValue(it) }
    }
}
