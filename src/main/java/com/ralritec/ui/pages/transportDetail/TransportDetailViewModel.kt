/*
 * Keeps the detail of one transport order for its page and drives the order actions against the
 * API service. loadDetail stores the order id, shows the busy state, fetches the detail in
 * viewModelScope and posts it to detailData. acceptOrder builds its request from the stored
 * orderId, so loadDetail must run first; after a successful accept it calls loadDetail again to
 * refresh the page. reportLocation only forwards a request.
 */
package com.ralritec.ui.pages.transportDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.transport.reportNtoLocation
import app.util.BusyStateHelper
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.transport.ReqAcceptTransportOrder
import com.ralritec.api.dto.transport.ReqReportNtoLocation
import com.ralritec.api.dto.transport.TransportDetailData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TransportDetailViewModel : BaseVm() {
    /**
     * Set only by loadDetail; if acceptOrder runs before any loadDetail, the request carries 0.
     */
    var orderId: Long = 0
    /**
     * Posted only when the busy check passes and the reply has non-null data, so a failed or empty
     * reply leaves the last shown detail in place.
     */
    val detailData = MutableLiveData<TransportDetailData>()

    /**
     * The busy state is shown before the request. The order is reloaded only when the busy check returns
     * true, so detailData then shows the accepted state.
     */
    fun acceptOrder(location: LocationData?, confirm: Boolean) {
        this.busyState.postValue(BusyModel.show())
        val data = ReqAcceptTransportOrder(location, confirm, this.orderId)
        viewModelScope.launch(exceptionHandler) {
            val response = ApiServices.getApiService().acceptTransportOrder(data)
            if(BusyStateHelper.handleBusy(BusyModel.Companion, this@TransportDetailViewModel.busyState, response)) {
                this@TransportDetailViewModel.loadDetail(this@TransportDetailViewModel.orderId)
            }
        }
    }

    /**
     * Empty body: unlike UploadReceiptViewModel, this view model posts no alert of its own here.
     */
    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }

    /**
     * Sends the position just reported to the platform on to the server; the reply is not read.
     */
    fun reportLocation(request: ReqReportNtoLocation) {
        viewModelScope.launch(exceptionHandler) { reportNtoLocation(request) }
    }

    public fun loadDetail(orderId: Long) {
        // Stored before the request starts, so acceptOrder and its reload target the same order
        // even while this fetch is still running.
        this.orderId = orderId
        this.busyState.postValue(BusyModel.show())
        viewModelScope.launch(exceptionHandler) {
            val response = ApiServices.getApiService().getTransportDetail(orderId)
            if(BusyStateHelper.handleBusy(BusyModel.Companion, this@TransportDetailViewModel.busyState, response)) {
                val data = response.data
                if(data != null) {
                    this@TransportDetailViewModel.detailData.postValue(data)
                }
            }
        }
    }

}
