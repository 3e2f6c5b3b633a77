/*
 * Fetches the evaluation init data for the view model's order id and posts non-null data to
 * initData only when the busy check passes; no alert is posted here.
 */
package evaluate

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.evaluate.EvaluateViewModel

suspend fun evaluateLoad(viewModel: EvaluateViewModel) {
    val response = ApiServices.getApiService().getEvaluateInit(viewModel.orderId)
    if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        response.data?.let { viewModel.initData.postValue(it) }
    }
}
