package evaluatelist

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.evaluateList.EvaluateListViewModel

class LoadAppraiseList(private val viewModel: EvaluateListViewModel) {
    suspend fun load() {
        val response = ApiServices.getApiService().getAppraiseList()
        // Nothing is posted unless handleBusy returns true, so observers keep the previous list.
        if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
            val list = response.data
            if (list != null) {
                // A null body leaves the list unchanged.
                viewModel.appraiseList.postValue(list)
            }
        }
    }
}
