package elvebex

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.api.dto.transport.AppraiseDetailData
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.elveBex.ElveBexViewModel

class LoadAppraiseDetail(private val appraiseId: Long, private val viewModel: ElveBexViewModel) {
    suspend fun load() {
        val response = ApiServices.getApiService().getAppraiseDetail(appraiseId)
        // The response body is read only when a_2.i returns true; otherwise the previous detail
        // stays posted.
        if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
            val list = response.data as AppraiseDetailData?
            if (list != null) {
                // postValue may be called from a background coroutine; a null body posts nothing.
                viewModel.appraiseDetail.postValue(list)
            }
        }
    }
}
