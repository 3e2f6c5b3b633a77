/*
 * Shows one cargo item's detail: it observes detailLiveData through ViewStateObserver, then reads
 * an id from the launch extras, shows the busy state and runs cargoDetailLoad on the view model's
 * scope. Tapping the consignor opens GardeTiaActivity with the tapped value as its id extra, and
 * the call button opens the dialer for phone.
 */
package com.ralritec.ui.pages.cargoDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ralritec.R
import com.ralritec.databinding.ActivityCargoDetailBinding
import com.ralritec.ui.base.BaseWin
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.gardeTia.GardeTiaActivity
import app.imageviewer.handlers.ViewStateObserver
import app.ui.cargo.cargoDetailLoad
import app.view.setOnClick
import kotlinx.coroutines.launch

class CargoDetailActivity : BaseWin<ActivityCargoDetailBinding, CargoDetailViewModel>(
    layoutId = R.layout.activity_cargo_detail, initialViewModel = CargoDetailViewModel()
) {
    /** 当前联系电话 */
    @JvmField var phone: String? = null

    override fun initView(bundle: Bundle?) {
        binding.toolbar.setCmdBackListener { finish() }
        binding.consignor.onItemClick = {
            startActivity(Intent(this, GardeTiaActivity::class.java).apply {
                putExtra("id", it)
            })
        }
        viewModel.detailLiveData.observe(this, ViewStateObserver(this, 12))
        binding.callConsignor.setOnClick {
            // While phone is null the tap does nothing; otherwise only the dialer opens with the
            // number filled in, and no call is placed.
            phone?.let {
                val uri: Uri = Uri.parse("tel:$it")
                startActivity(Intent(Intent.ACTION_DIAL, uri))
            }
        }
        // Any extras at all start a load; Bundle.getLong gives 0 when the id key is absent, and
        // that 0 is still passed on.
        intent.extras?.let {
            val id = it.getLong("id")
            viewModel.busyState.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                cargoDetailLoad(id, viewModel)
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
