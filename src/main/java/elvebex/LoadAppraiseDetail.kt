package elvebex

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.elveBex.ElveBexViewModel

class LoadAppraiseDetail(private val appraiseId: Long, private val viewModel: ElveBexViewModel) {
    suspend fun load() {
        val response = ApiServices.getApiService().getAppraiseDetail(appraiseId)
        // The response body is read only when handleBusy returns true; otherwise the previous detail
        // stays posted.
        if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
            val detail = response.data
            if (detail != null) {
                // postValue may be called from a background coroutine; a null body posts nothing.
                viewModel.appraiseDetail.postValue(detail)
            }
        }
    }
}
