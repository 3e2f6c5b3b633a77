/*
 * Submits the user's feedback text through the API service, then posts a warning-style
 * confirmation alert and latestId 1 when handleBusy accepts the response, or an error alert
 * otherwise.
 */
package feedback

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.api.dto.mine.ReqAddFeedback
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.feedback.FeedbackViewModel

class SubmitFeedback(private val content: String, private val viewModel: FeedbackViewModel) {
    suspend fun submit() {
        // The first constructor argument is the same literal for every submission, so only the
        // content varies.
        val dto = ReqAddFeedback("用户意见反馈", content)
        val response = ApiServices.getApiService().addFeedback(dto)
        if (BusyStateHelper.handleBusy(BusyModel.Companion, viewModel.busyState, response)) {
            viewModel.alert.postValue(AlertMode.warn("您的意见我们收到了，晚些时间我们可能会致电与您沟通。"))
            viewModel.latestId.postValue(1L)
        } else {
            viewModel.alert.postValue(AlertMode.error("提交数据时失败，请您稍候再试"))
        }
    }
}
