/*
 * Shows a consignor's info above a vertical TodayCargoAdapter list. A positive id extra is stored
 * as consignorId, the busy state is shown and gardeTiaLoad runs on the view model's scope.
 * infoLiveData is observed through ViewStateObserver, and the call button dials phone.
 */
package com.ralritec.ui.pages.gardeTia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralritec.R
import com.ralritec.databinding.ActivityGardeTiaBinding
import com.ralritec.ui.adapters.TodayCargoAdapter
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import app.observers.ViewStateObserver
import app.view.setOnClick
import gardetia.gardeTiaLoad
import kotlinx.coroutines.launch

class GardeTiaActivity :
    BaseWin<ActivityGardeTiaBinding, GardeTiaViewModel>(
        layoutId = R.layout.activity_consignor_info,
        initialViewModel = GardeTiaViewModel()
    ) {

    // 联系电话
    @JvmField var phone: String? = null
    lateinit var adapter: TodayCargoAdapter

    override fun initView(bundle: Bundle?) {
        binding.toolbar.setCmdBackListener { finish() }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The adapter is created here and kept in a lateinit field, so reading adapter before
        // initView runs throws.
        adapter = TodayCargoAdapter()
        binding.list.layoutManager = manager
        binding.list.adapter = adapter
        binding.callButton.setOnClick {
            // While phone is null the tap does nothing; otherwise only the dialer opens, and no
            // call is placed.
            phone?.let {
                val uri: Uri = Uri.parse("tel:$it")
                startActivity(Intent(Intent.ACTION_DIAL, uri))
            }
        }
        viewModel.infoLiveData.observe(this, ViewStateObserver(this, 9))

        // A missing extra reads as 0, which skips both the busy state and the load.
        val id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            viewModel.consignorId = id
            viewModel.busyState.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                gardeTiaLoad(viewModel)
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
