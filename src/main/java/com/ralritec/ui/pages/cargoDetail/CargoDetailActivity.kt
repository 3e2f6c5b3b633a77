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
import extensions.setSafeClickListener
import kotlinx.coroutines.launch

/**
 * Goods detail page. Opened with a Long "id" extra, and shows the consignor's contact details and
 * rating.
 */
class CargoDetailActivity : BaseWin<ActivityCargoDetailBinding, CargoDetailViewModel>(
    layoutId = R.layout.activity_cargo_detail, vm = CargoDetailViewModel()
) {
    /** 当前联系电话 */
    private var phone: String? = null

    override fun initView(bundle: Bundle?) {
        binding.d.value = "货物备注"
        binding.l.setCmdBackListener { finish() }
        binding.e.setOnItemClick {
            // The item click payload must be a Long. Any other type throws ClassCastException.
            val id = it as Long
            startActivity(Intent(this, GardeTiaActivity::class.java).apply {
                putExtra("id", id)
            })
        }
        viewModel.detailLiveData.observe(this) {
            binding.apply {
                goodsCenter.goodsNameText2.text = it.goodsName
                goodsCenter.goodsWeightText2.text = it.weightText
                goodsCenter.goodsVolText2.text = it.vol
                goodsCenter.loadPointText2.text = it.fullLoadPoint
                goodsCenter.unloadPointText2.text = it.fullUnloadPoint
                goodsCenter.sendTimeText2.text = it.sendTime
                goodsCenter.refreshTimeText2.text = it.refreshTime
                binding.e.refresh(it.consignorHomeRouterData)
                binding.h.text = it.consignorLication
                // The score is divided by 20 to get a star count. For example, 80 gives 4.0f stars
                // and 90 gives 4.5f.
                binding.g.initStars(it.consignorStar.toInt() / 20.0f)
                binding.f.text = it.consignorStar.toInt().toString()
                binding.j.text = "服务${it.serviceGrade}"
                binding.i.text = "诚信${it.creditGrade}"
                // This is cached for the dial click handler. It stays null until the first detail
                // arrives, so taps before that do nothing.
                phone = it.consignorPhone
            }
        }
        binding.a.setSafeClickListener {
            phone?.let {
                val uri: Uri = Uri.parse("tel:$it")
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, uri))
            }
        }
        intent.extras?.let {
            // getLong returns 0 when "id" is absent.
            val id = it.getLong("id")
            viewModel.busy.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
