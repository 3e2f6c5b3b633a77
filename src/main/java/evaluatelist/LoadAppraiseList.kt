package evaluatelist

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.api.dto.mine.AppraiseViewData
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.evaluateList.EvaluateListViewModel

class LoadAppraiseList(private val viewModel: EvaluateListViewModel) {
    suspend fun load() {
        val response = ApiServices.getApiService().getAppraiseList()
        // Nothing is posted unless a_2.i returns true, so observers keep the previous list.
        if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
            val list = response.data as AppraiseViewData?
            if (list != null) {
                // A null body leaves the list unchanged.
                viewModel.appraiseList.postValue(list)
            }
        }
    }
}
