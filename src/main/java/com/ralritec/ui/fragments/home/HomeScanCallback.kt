/*
 * Handles the scanner's result for HomeFragment: numeric text is read as a transport id and
 * submitted through the fragment's view model as a ReqAutoAcceptTransport, and anything else gets
 * a toast. The scanner activity is closed in every case.
 */
package com.ralritec.ui.fragments.home

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter
import com.alipay.android.phone.scancode.export.adapter.MPScanResult
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter
import com.ralritec.api.dto.transport.ReqAutoAcceptTransport
import com.ralritec.ui.base.models.BusyModel
import app.home.qrCodeTransportJob
import kotlinx.coroutines.launch

class HomeScanCallback(private val fragment: HomeFragment): MPScanCallbackAdapter() {
    override fun onScanFinish(activity: Context?, result: MPScanResult?, scanStarter: MPScanStarter?): Boolean {
        // The toast needs the fragment's activity, so a detached fragment skips handling the
        // result.
        if (fragment.activity != null) {
            // "12345" gives 12345, while text with letters or spaces, a value past the Long range,
            // a null text or a null result all give null.
            val transportId = result?.text?.toLongOrNull()
            if (transportId == null) {
                with(fragment) { "\u4e0d\u80fd\u8bc6\u522b\u7684\u4e8c\u7ef4\u7801".showToast(fragment.activity!!, Toast.LENGTH_SHORT) }
            } else {
                val model = fragment.viewModel
                // Busy state is shown before the request coroutine starts.
                model.busyState.postValue(BusyModel.show())
                val transport = ReqAutoAcceptTransport(transportId)
                model.viewModelScope.launch(model.exceptionHandler) { model.qrCodeTransportJob(transport) }
            }
        }
        (activity as Activity).finish()
        return true
    }
}
