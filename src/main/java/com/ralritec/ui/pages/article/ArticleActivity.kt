/*
 * Shows one agreement document. The screen reads a "code" extra and fetches the matching
 * AgreementData through ApiClient on the view model's scope. It posts the result to the agreement
 * LiveData, whose observer sets the toolbar title and renders the HTML content. The busy indicator
 * is posted before the request and closed after the result is posted.
 */
package com.ralritec.ui.pages.article

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.api.ApiClient
import com.ralritec.api.dto.util.AgreementData
import com.ralritec.databinding.ActivityArticleBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.launch

class ArticleActivity : BaseWin<ActivityArticleBinding, ArticleViewModel>(
    R.layout.activity_article,
    ArticleViewModel()
) {
    companion object {
        @JvmStatic
        fun showAgreement(activity: ArticleActivity, data: AgreementData) {
            activity.binding.toolbar.setTitle(data.title)
            // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices take
            // the single-argument form.
            activity.binding.contentText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    data.content,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                    data.content
                )
            activity.binding.contentText.paint.isAntiAlias = true
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.toolbar.setCmdBackListener { finish() }
        val code = intent.getStringExtra("code")
        viewModel.agreement.observe(this) { showAgreement(this, it) }
        // Without a code no request is made and no busy indicator is shown, so the screen keeps
        // its empty layout.
        if (code != null) {
            val model = viewModel
            model.busyState.postValue(BusyModel.show())
            model.viewModelScope.launch(model.exceptionHandler) {
                model.agreement.postValue(ApiClient.getAgreement(code))
                // Reached only if getAgreement returns; a throw skips it and goes to exceptionHandler.
                model.busyState.postValue(BusyModel.close())
            }
        }
    }

}
