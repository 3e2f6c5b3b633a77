/*
 * Builds an evaluation request from the view model's order id, rating, comment and comma-joined
 * tags, then submits it. A passing busy check sets submitEnabled to true; otherwise the response
 * message is posted as an error alert.
 */
package evaluate

import app.util.BusyStateHelper
import app.api.ApiServices
import com.ralritec.api.dto.transport.ReqTransportOrderEvaluate
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.evaluate.EvaluateViewModel

suspend fun evaluateSubmit(viewModel: EvaluateViewModel) {
    // The fourth field is the tapped tags, comma-separated.
    val data = ReqTransportOrderEvaluate(
        viewModel.orderId, viewModel.rating, viewModel.comment, viewModel.tags.joinToString(",")
    )
    val response = ApiServices.getApiService().submitEvaluate(data)
    if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
        viewModel.submitEnabled.postValue(true)
    } else {
        viewModel.alert.postValue(AlertMode.error(response.msg))
    }
}
