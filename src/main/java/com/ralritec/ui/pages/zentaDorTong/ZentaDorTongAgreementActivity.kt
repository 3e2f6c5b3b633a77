/*
 * Shows an agreement as HTML-rendered text. initView binds the view model, registers observers on
 * its three LiveData fields, posts a busy state and launches loadAgreement in the view model's
 * scope with its exceptionHandler. The loaded data comes back through agreementData. showAgreement
 * takes the activity as a parameter, so it can fill the text view without an instance call.
 */
package com.ralritec.ui.pages.zentaDorTong

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.api.dto.util.AgreementData
import com.ralritec.databinding.ActivityZentaDorTongAgreementBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import app.zentador.coroutines.AgreementObserver
import zentador.loadAgreement
import kotlinx.coroutines.launch
import app.imageviewer.handlers.ViewStateObserver as LoadingViewObserver

class ZentaDorTongAgreementActivity : BaseWin<ActivityZentaDorTongAgreementBinding, ZentaDorTongAgreementViewModel>(R.layout.activity_fuel_card_tong_agreement, ZentaDorTongAgreementViewModel()) {

    companion object {
        @JvmStatic
        fun showAgreement(activity: ZentaDorTongAgreementActivity, data: AgreementData) {
            activity.mbind.agreementText.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(data.content, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(data.content)
                }
            // Anti-aliasing is set on the view's paint after the text is assigned, smoothing how
            // it is drawn.
            activity.mbind.agreementText.paint.isAntiAlias = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mbind.toolbar.setCmdBackListener { finish() }
        mbind.viewModel = viewModel
        viewModel.agreementData.observe(this, AgreementObserver(this, 0))
        viewModel.isLoading.observe(this, LoadingViewObserver(this, 17))
        viewModel.isRefreshing.observe(this, AgreementObserver(this, 1))
        val model = viewModel
        // postValue delivers on the main thread later, so the busy state appears after initView
        // returns.
        model.busyState.postValue(BusyModel.show())
        model.viewModelScope.launch(model.exceptionHandler) { loadAgreement(model) }
    }

}
