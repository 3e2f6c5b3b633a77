/*
 * Drives the home screen: each shortcut that opens another screen runs only when the carrier info
 * held by MainApplication has a positive id, and a paged transport list is fed by HomeViewModel.
 * setupView wires the clicks, builds the list from a TransportAdapter wrapped in LoadMoreWapper,
 * registers LiveData observers, starts the ad load and then calls onRefresh for the first page.
 * Later pages are requested from the scroll listener, which relies on the view model keeping its
 * lastId cursor between calls. Scan results arrive through HomeScanCallback, which works on this
 * fragment's view model.
 */
package com.ralritec.ui.fragments.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alipay.android.phone.scancode.export.ScanRequest
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.ralritec.MainApplication
import com.ralritec.R
import com.ralritec.databinding.FragmentHomeBinding
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.adapters.TransportAdapter
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity
import com.ralritec.ui.pages.messageCenter.MessageCenterActivity
import com.ralritec.ui.pages.transport.TransportActivity
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity
import com.ralritec.ui.pages.wallet.WalletActivity
import ui.dialog.CommonDialog
import app.view.setOnClick
import app.home.ActivityResultDispatcher
import app.home.DispatchCallback
import app.home.HomeDataObserver
import app.home.HomeStateObserver
import app.home.LaunchPermissionsAction
import app.home.loadAdDatasJob
import kotlinx.coroutines.launch

/**
 * Also serves as the pull-to-refresh listener for frgHomeRefresh, so a swipe calls onRefresh and
 * reloads the first page.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home, HomeViewModel()),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned only in setupView; reading it earlier throws, which is why onRefresh checks wapper
     * first.
     */
    lateinit var adapter: TransportAdapter
    /**
     * Wraps adapter and is the adapter actually attached to the list; its hasMore and showLoading
     * decide whether the scroll listener asks for another page.
     */
    lateinit var wapper: LoadMoreWapper

    /**
     * At scan time only the entries not yet granted are collected, so someone who granted all
     * three goes straight to the scanner.
     */
    @JvmField val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Created in a field initializer because AndroidX requires result launchers to be registered
     * before the fragment is created; results go to DispatchCallback built with code 0.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), DispatchCallback(this, 0)::onActivityResult)

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 0)::onActivityResult)


    override fun setupView(view: View) {
        mbind.frgHomeBanner.addBannerLifecycleObserver(this)

        // 扫码 | 扫码接单
        mbind.frgHomeTopBar.setOnScan {
            // A null carrier info or a null id falls back to 0, so only an id of 1 or more passes;
            // 0 or null posts a warning alert instead.
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                // 缺少相机、相册权限时先弹窗说明，同意后再申请
                val deniedPermissions = ArrayList<String>()
                // Builds the missing list freshly on every tap, so permissions granted or revoked
                // since the last tap are taken into account.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission)
                    }
                }
                if (deniedPermissions.size > 0) {
                    val dialog = CommonDialog(requireContext())
                    dialog.setContent(
                        "\u6388\u6743\u63d0\u9192",
                        "\u8be5\u529f\u80fd\u9700\u8981\u60a8\u6388\u6743\u4f7f\u7528\u76f8\u673a\u3001\u76f8\u518c\u7684\u76f8\u5173\u529f\u80fd\uff0c\u8bf7\u5728\u540e\u7eed\u5f39\u7a97\u4e2d\u70b9\u51fb\u5141\u8bb8\uff0c\u5426\u5219\u5f71\u54cd\u529f\u80fd\u4f7f\u7528\uff0c\u60a8\u662f\u5426\u540c\u610f\u6211\u4eec\u7533\u8bf7\u6743\u9650\uff1f",
                        "\u540c\u610f",
                        "\u62d2\u7edd"
                    )
                    dialog.showCancelButton()
                    // The confirm action is handed just the missing permissions; nothing is
                    // requested from this screen until the dialog is confirmed.
                    dialog.onConfirm = LaunchPermissionsAction(this@HomeFragment, deniedPermissions)
                    dialog.show()
                } else {
                    // With all three granted, the scanner opens full screen with a default
                    // ScanRequest, and its result is delivered to HomeScanCallback rather than
                    // back here.
                    MPScan.startMPaasScanFullScreenActivity(
                        this@HomeFragment.activity,
                        ScanRequest(),
                        HomeScanCallback(this@HomeFragment)
                    )
                }
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        // 消息中心
        mbind.frgHomeTopBar.setOnMsg {
            // Same id gate as the scan button; it is repeated inline in six click handlers, so
            // changing the rule means editing every copy.
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                startActivity(Intent(activity, MessageCenterActivity::class.java))
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        // 我的钱包
        mbind.frgHomeWallet.setOnClick {
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                startActivity(Intent(activity, WalletActivity::class.java))
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        // 油卡
        mbind.frgHomeFuel.setOnClick {
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                startActivity(Intent(activity, ZentaDorTongActivity::class.java))
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        // 油卡
        mbind.frgHomeFuelNone.setOnClick {
            // Opens the same screen as frgHomeFuel under the same gate, so either view can be the
            // one shown.
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                startActivity(Intent(activity, ZentaDorTongActivity::class.java))
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        // 点击查看更多订单
        mbind.btnHomeOrderMore.setOnClick {
            if ((MainApplication.carrierInfoLiveData.value?.id ?: 0L) > 0L) {
                startActivity(Intent(activity, TransportActivity::class.java))
            } else {
                viewModel.alert.postValue(AlertMode.warn("\u8be5\u529f\u80fd\u9700\u8981\u767b\u5f55\u540e\u4f7f\u7528"))
            }
        }

        mbind.frgHomeOrderBtn.setOnClick {
            // Delegates to the other button so both share one gate and one target screen.
            mbind.btnHomeOrderMore.performClick()
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = TransportAdapter()
        wapper = LoadMoreWapper(adapter)
        mbind.frgHomeList.layoutManager = linearLayoutManager
        // The list gets wapper, not adapter, so paging state and rows come from the wrapper.
        mbind.frgHomeList.adapter = wapper
        mbind.frgHomeRefresh.setOnRefreshListener(this)
        mbind.frgHomeList.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                // Without this check the listener would keep requesting pages after the wrapper
                // reports none left; loadDatas(false) continues from the view model's lastId.
                if (wapper.hasMore()) {
                    wapper.showLoading()
                    viewModel.loadDatas(false)
                }
            }
        })

        // The clicked item's value is passed under the "id" extra for TransportDetailActivity to
        // read.
        adapter.onItemClick = {
            val intent = Intent(activity, TransportDetailActivity::class.java)
            intent.putExtra("id", it)
            startActivity(intent)
        }

        adapter.onCallClick = {
            if (!TextUtils.isEmpty(it)) {
                val data = Uri.parse("tel:$it")
                val intent = Intent(Intent.ACTION_DIAL, data)
                startActivity(intent)
            }
        }

        // The fragment is the lifecycle owner for these observers, so LiveData delivers only while
        // it is at least started and removes them when it is destroyed.
        viewModel.loading.observe(this, HomeStateObserver(this, 0))
        viewModel.transportPages.observe(this, HomeDataObserver(this, 0))
        viewModel.autoAcceptResult.observe(this, HomeStateObserver(this, 1))
        viewModel.adList.observe(this, HomeDataObserver(this, 1))
        MainApplication.carrierInfoLiveData.observe(this, HomeStateObserver(this, 2))
        val model = viewModel
        // The ad load runs as its own coroutine alongside the first transport page, with failures
        // going to the model's exceptionHandler.
        model.viewModelScope.launch(model.exceptionHandler) { model.loadAdDatasJob() }
        // Placed after wapper is assigned so the guard in onRefresh passes and the first page
        // loads with loading set to true.
        onRefresh()
    }

    override fun onRefresh() {
        // Skips reloads that arrive before setupView has built the list.
        if (this::wapper.isInitialized) {
            viewModel.loadDatas(true)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
    }
}
