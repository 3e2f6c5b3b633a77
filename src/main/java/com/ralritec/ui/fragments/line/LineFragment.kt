/*
 * Shows a paged list of lines filtered by a province and a city, plus a main vendor section, all
 * backed by LineViewModel. setupView wires the two area pickers, the wrapped adapter, swipe
 * refresh and scroll paging, and binds the LiveData to observers. It then starts the vendor load
 * and the first page. In this file every full reload goes through onRefresh.
 */
package com.ralritec.ui.fragments.line

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralritec.R
import com.ralritec.databinding.FragmentLineBinding
import com.ralritec.ui.adapters.LineAdapter
import com.ralritec.ui.adapters.LoadMoreWapper
import com.ralritec.ui.base.BaseFragment
import com.ralritec.ui.base.utils.LoadMoreListener
import com.ralritec.ui.pages.map.LocationMapActivity
import app.view.setOnClick
import app.line.LinePagerObserver
import app.line.LineVendorObserver
import app.line.loadVendorJob
import kotlinx.coroutines.launch

class LineFragment : BaseFragment<FragmentLineBinding, LineViewModel>(
    R.layout.fragment_line, LineViewModel()
), SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: LineAdapter
    lateinit var wrapper: LoadMoreWapper

    override fun onRefresh() {
        // Skips loading until setupView has created the wrapper, so a refresh callback that
        // arrives earlier does nothing.
        if (::wrapper.isInitialized) {
            viewModel.cmdLoad(true)
        }
    }

    override fun setupView(view: View) {
        // A null selection resets provinceCode to 0. Both the vendor and the list are reloaded
        // here, unlike the unloading area below, which only reloads the list.
        mbind.frmLineLoadInfo.onAreaConfirm = {
            viewModel.provinceCode = it?.code ?: 0L
            // reload the main vendor for the newly chosen area
            val model = viewModel
            model.viewModelScope.launch(model.exceptionHandler) { model.loadVendorJob() }
            onRefresh()
        }
        mbind.frmLineUnloadInfo.onAreaConfirm = {
            viewModel.cityCode = it?.code ?: 0L
            onRefresh()
        }

        val layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        adapter = LineAdapter()
        // The recycler shows the wrapper, whose hasMore and showLoading drive the paging further
        // down.
        wrapper = LoadMoreWapper(adapter)

        mbind.frmLineList.run {
            this.layoutManager = layoutManager
            this.adapter = wrapper
        }
        adapter.onPhoneClick = { phone ->
            val uri: Uri = Uri.parse("tel:$phone")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            this.startActivity(intent)
        }
        // A missing latitude or longitude is passed as 180.0.
        adapter.onLocationClick = { lat, lng ->
            val locationIntent = Intent(this.activity, LocationMapActivity::class.java)
            locationIntent.putExtra("lat", lat?.toDouble() ?: 180.0)
            locationIntent.putExtra("lng", lng?.toDouble() ?: 180.0)
            this.startActivity(locationIntent)
        }

        mbind.frmLineSwiper.setOnRefreshListener(this)
        mbind.frmLineList.addOnScrollListener(object : LoadMoreListener() {
            override fun loadMore() {
                // Asks for the next page only while the wrapper reports more data, so reaching the
                // end of the list stops further requests.
                if (wrapper.hasMore()) {
                    wrapper.showLoading()
                    viewModel.cmdLoad(false)
                }
            }
        })

        // loading and mainVendor share LineVendorObserver, and emptyVisible and linePages share
        // LinePagerObserver. Each is told apart by the integer argument.
        viewModel.loading.observe(this, LineVendorObserver(this, 0))
        mbind.frmLineVendorNoneCall.setOnClick {
            val uri: Uri = Uri.parse("tel:0123-4567890")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            this.startActivity(intent)
        }
        viewModel.emptyVisible.observe(this, LinePagerObserver(this, 0))

        viewModel.mainVendor.observe(this, LineVendorObserver(this, 1))
        viewModel.linePages.observe(this, LinePagerObserver(this, 1))

        val model = viewModel
        // Initial load: the vendor job runs in the view model scope with its exception handler,
        // and page one loads through onRefresh.
        model.viewModelScope.launch(model.exceptionHandler) { model.loadVendorJob() }
        onRefresh()
    }
}
