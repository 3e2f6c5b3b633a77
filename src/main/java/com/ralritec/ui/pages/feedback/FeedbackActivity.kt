/*
 * Collects feedback text, checks it on submit and launches SubmitFeedback in the view model scope,
 * while observing latestId for the outcome.
 */
package com.ralritec.ui.pages.feedback

import android.os.Bundle
import app.observers.ViewStateObserver
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityFeedbackBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import feedback.SubmitFeedback
import kotlinx.coroutines.launch
import app.view.setOnClick

class FeedbackActivity :
    BaseWin<ActivityFeedbackBinding, FeedbackViewModel>(R.layout.activity_feedback, FeedbackViewModel()) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setCmdBackListener { finish() }

        binding.submitButton.setOnClick {
            viewModel.run {
                val text = binding.feedbackInput.text.toString()
                // Checks run in order: blank text warns, then text shorter than 3 characters
                // errors, and anything else is submitted. "ab" errors and "abc" is sent; " a " is
                // not blank and has length 3, so it is also sent.
                when {
                    text.isBlank() -> {
                        alert.postValue(AlertMode.warn("请输入您的宝贵意见"))
                    }
                    text.length < 3 -> {
                        alert.postValue(AlertMode.error("您的意见过于精炼了，我们可能无法理解，请您再展开说说"))
                    }
                    else -> {
                        // The busy state is posted before the coroutine starts, so it shows while
                        // SubmitFeedback runs.
                        busyState.postValue(BusyModel.show())
                        viewModelScope.launch(exceptionHandler) { SubmitFeedback(text, this@run).submit() }
                    }
                }
            }
        }

        viewModel.latestId.observe(this@FeedbackActivity, ViewStateObserver(this, 11))

    }
}
