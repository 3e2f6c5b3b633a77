/*
 * Lets a user rate an order as good, medium or bad, pick tags, write a comment and submit. Each
 * rating has a checked and an unchecked view. Tapping an unchecked one shows its checked view,
 * resets the other two, stores 1, 0 or -1 in viewModel.rating and rebuilds the tag row through
 * renderTags. Both the comment box and the tag taps write into viewModel.comment and
 * viewModel.tags, and evaluateSubmit gets the whole view model.
 */
package com.ralritec.ui.pages.evaluate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityEvaluateBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import app.view.setOnClick
import app.observers.ViewStateObserver
import app.imageviewer.handlers.ViewStateObserver as HandlerViewStateObserver
import evaluate.evaluateLoad
import evaluate.evaluateSubmit
import kotlinx.coroutines.launch

class EvaluateActivity : BaseWin<ActivityEvaluateBinding, EvaluateViewModel>(
    layoutId = R.layout.activity_evaluate,
    initialViewModel = EvaluateViewModel()
) {
    override fun initView(bundle: Bundle?) {
        binding.viewModel = viewModel

        binding.toolbar.setCmdBackListener {
            finish()
        }
        // All checked views start hidden, so only the default selection set further down decides
        // which rating looks selected.
        binding.badCheckedView.visibility = View.GONE
        binding.mediumCheckedView.visibility = View.GONE
        binding.goodCheckedView.visibility = View.GONE
        // What is typed in the comment box is what gets submitted, tags included.
        binding.commentInput.doAfterTextChanged { viewModel.comment = it.toString() }

        // The three rating handlers differ only in which pair they flip, the rating value and the
        // tag list; keep them in step when changing one.
        binding.badUncheckedView.setOnClick {
            binding.apply {
                badCheckedView.visibility = View.VISIBLE
                badUncheckedView.visibility = View.GONE
                mediumCheckedView.visibility = View.GONE
                mediumUncheckedView.visibility = View.VISIBLE
                goodCheckedView.visibility = View.GONE
                goodUncheckedView.visibility = View.VISIBLE

                this@EvaluateActivity.viewModel.rating = -1
                renderTags(negativeTags)
            }
        }
        binding.mediumUncheckedView.setOnClick {
            binding.apply {
                mediumCheckedView.visibility = View.VISIBLE
                mediumUncheckedView.visibility = View.GONE
                badCheckedView.visibility = View.GONE
                badUncheckedView.visibility = View.VISIBLE
                goodCheckedView.visibility = View.GONE
                goodUncheckedView.visibility = View.VISIBLE

                this@EvaluateActivity.viewModel.rating = 0
                renderTags(neutralTags)
            }
        }
        binding.goodUncheckedView.setOnClick {
            binding.apply {
                goodCheckedView.visibility = View.VISIBLE
                goodUncheckedView.visibility = View.GONE
                badCheckedView.visibility = View.GONE
                badUncheckedView.visibility = View.VISIBLE
                mediumCheckedView.visibility = View.GONE
                mediumUncheckedView.visibility = View.VISIBLE

                this@EvaluateActivity.viewModel.rating = 1
                renderTags(positiveTags)
            }
        }
        // The busy state is posted before the coroutine starts, and any uncaught exception thrown
        // by evaluateSubmit goes to the view model's exception handler.
        binding.submitButton.setOnClick {
            viewModel.busyState.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                evaluateSubmit(viewModel)
            }
        }
        viewModel.submitEnabled.observe(this, HandlerViewStateObserver(this, 13))
        viewModel.initData.observe(this, ViewStateObserver(this, 10))
        // Good is selected by default, which matches the rating of 1 the view model starts with,
        // and its tags are rendered straight away.
        binding.goodCheckedView.visibility = View.VISIBLE
        binding.goodUncheckedView.visibility = View.GONE
        binding.badCheckedView.visibility = View.GONE
        binding.badUncheckedView.visibility = View.VISIBLE
        binding.mediumCheckedView.visibility = View.GONE
        binding.mediumUncheckedView.visibility = View.VISIBLE
        renderTags(positiveTags)

        // A missing id extra reads as 0, so the busy state and the load are both skipped unless
        // the id is positive.
        val id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            viewModel.orderId = id
            viewModel.busyState.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                evaluateLoad(viewModel)
            }
        }
    }

    private val positiveTags = listOf<String>(
        "信息准确",
        "货源真实",
        "价格公道",
        "态度好",
        "付款及时",
        "装货顺利",
    )
    private val neutralTags = listOf<String>(
        "货物信息描述不全",
        "经常不接电话",
        "服务一般",
        "装货等待时间长",
        "装货地址不符"
    )
    private val negativeTags = listOf<String>(
        "信息不准确",
        "虚假货源",
        "价格太低",
        "态度恶劣",
        "付款不及时",
        "装货拖拉"
    )

    /**
     * Switching the tag set also throws away the comment and any tags chosen so far, so changing
     * the rating starts the text over.
     */
    private fun renderTags(tags: List<String>) {
        viewModel.comment = ""
        viewModel.tags.clear()
        // Clearing the box fires doAfterTextChanged, which writes the empty text into comment once
        // more.
        binding.commentInput.setText("")
        binding.tagsView.removeAllViews()
        tags.forEach { tag ->
            val text = TextView(this)
            text.textSize = 14f
            text.setTextColor(getColor(R.color.text_gray_color))
            text.background = getDrawable(R.drawable.bg_white_border)
            text.text = tag
            text.setOnClick {
                // Each tap appends the tag and a semicolon to whatever the box holds. With the
                // text "ok" and tag T, the box becomes "okT;". Tapping T twice adds it twice, both
                // to the text and to tags.
                val newComment = "${binding.commentInput.text}$tag;"
                binding.commentInput.setText(newComment)
                binding.commentInput.setSelection(binding.commentInput.text.length)
                viewModel.comment = newComment
                viewModel.tags.add(tag)
            }
            binding.tagsView.addView(text)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
