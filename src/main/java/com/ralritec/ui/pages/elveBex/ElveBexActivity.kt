/*
 * Shows one appraisal's detail: it reads the "id" extra, observes appraiseDetail through
 * ViewStateObserver, and for a positive id shows the busy state before launching
 * LoadAppraiseDetail in the view model scope.
 */
package com.ralritec.ui.pages.elveBex

import android.os.Bundle
import app.imageviewer.handlers.ViewStateObserver
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityElveBexBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import elvebex.LoadAppraiseDetail
import kotlinx.coroutines.launch

class ElveBexActivity : BaseWin<ActivityElveBexBinding, ElveBexViewModel>(
    R.layout.activity_evaluate_detail, ElveBexViewModel()
) {
    override fun initView(savedInstanceState: Bundle?) {
        binding.elveBexTitleBar.setCmdBackListener { finish() }
        // A missing extra gives 0, which skips the load below; id 42 loads, while 0 or -1 does
        // not.
        val appraiseId = intent.getLongExtra("id", 0)

        viewModel.run {
            appraiseDetail.observe(this@ElveBexActivity, ViewStateObserver(this@ElveBexActivity, 14))
            if (appraiseId > 0) {
                busyState.postValue(BusyModel.show())
                viewModelScope.launch(exceptionHandler) { LoadAppraiseDetail(appraiseId, this@run).load() }
            }
        }
    }
}
