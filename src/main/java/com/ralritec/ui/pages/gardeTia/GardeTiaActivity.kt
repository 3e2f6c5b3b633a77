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
import extensions.setSafeClickListener
import kotlinx.coroutines.launch

class GardeTiaActivity :
    BaseWin<ActivityGardeTiaBinding, GardeTiaViewModel>(
        layoutId = R.layout.activity_consignor_info,
        vm = GardeTiaViewModel()
    ) {

    // 联系电话
    private var phone: String? = null
    /**
     * This must be assigned before the infoLiveData observer runs. Otherwise it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TodayCargoAdapter

    override fun initView(bundle: Bundle?) {
        binding.k.setCmdBackListener { finish() }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        adapter = TodayCargoAdapter()
        binding.l.layoutManager = manager
        binding.l.adapter = adapter
        binding.c.setSafeClickListener {
            // This stays null until info arrives, so earlier taps do nothing.
            phone?.let {
                val uri: Uri = Uri.parse("tel:$it")
                startActivity(Intent(Intent.ACTION_DIAL, uri))
            }
        }
        viewModel.infoLiveData.observe(this) {
            binding.apply {
                g.initText(it.avatar, it.star, it.name)
                // The score is divided by 20 to get stars. For example, 90 gives 4.5f.
                j.initStars(it.star.toInt() / 20.0f)
                i.text = it.star.toInt().toString()
                h.text = "服务${it.serviceGrade}"
                f.text = "诚信${it.creditGrade}"
                // A null transCount is shown as "成交:0".
                n.text = "成交:${it.transCount ?: "0"}"

                adapter.update(it.goodsList, true)
                phone = it.phone
            }
        }

        // 0L marks a missing extra. Only positive ids are stored and loaded, so a missing or bad
        // id leaves the page unfilled.
        val id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            viewModel.consignorId = id
            viewModel.busy.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
