/*
 * Handles results from two launchers on TransportDetailActivity, and the mode picks which one. In
 * mode 0 the result is read as a map from permission name to granted flag. Any required permission
 * that is not granted and is still denied leads to a long toast and a CommonDialog, whose confirm
 * and cancel actions go to PermissionConfirmListener and ShowPermissionDeniedAction. Any other
 * mode reads the result as an ActivityResult. On RESULT_OK it builds one ShippingNoteInfo from
 * transportDetail, passes it to LocationOpenApi.stop with StopNtoListener, and then reloads the
 * detail. Each instance must be registered with the launcher that matches its mode, because the
 * result type is only cast, never checked first.
 */
package app.transport

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity
import ui.dialog.CommonDialog

/**
 * Mode 0 handles the result of the permission request,
 * any other mode handles the result of the launched activity.
 */
class TransportDetailResultCallback<T>(
    private val activity: TransportDetailActivity,
    private val mode: Int
) : ActivityResultCallback<T> {
    /**
     * Generic arguments are erased, so only the outer type is checked at runtime. A launcher that
     * does not match the mode throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: T) {
        when (mode) {
            0 -> {
                val grantResults = result as Map<String, Boolean>
                val deniedList: ArrayList<String> = arrayListOf()
                for (permission in activity.requiredPermissions) {
                    // A permission missing from the map reads as null, so it also counts as not
                    // granted here.
                    if (grantResults[permission] != true) {
                        activity.shouldShowRequestPermissionRationale(permission)
                        // Rechecking the current state keeps a permission off the list if it is
                        // missing from the map but already held.
                        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                            deniedList.add(permission)
                        }
                    }
                }
                // If every required permission is held, or none are required, neither the toast
                // nor the dialog appears.
                if (deniedList.isNotEmpty()) {
                    activity.run { "\u5e94\u7528\u6743\u9650\u4e0d\u8db3\uff0c\u8be5\u529f\u80fd\u6682\u4e0d\u53ef\u7528\uff01\u5982\u91cc\u4f7f\u7528\uff0c\u8bf7\u60a8\u5728\u8bbe\u7f6e\u4e2d\u6388\u6743\u5e94\u7528\u6743\u9650".showToast(
                        activity.applicationContext,
                        Toast.LENGTH_LONG
                    ) }
                    val dialog = CommonDialog(activity)
                    dialog.setContent(
                        "\u6388\u6743\u63d0\u9192",
                        "\u7531\u4e8e\u60a8\u4e4b\u524d\u62d2\u7edd\u4e86\u6743\u9650\u7533\u8bf7\uff0c\u73b0\u5728\u9700\u8981\u60a8\u624b\u52a8\u6253\u5f00\u6743\u9650\uff0c\u6211\u4eec\u5c06\u5f15\u5bfc\u60a8\u81f3\u8bbe\u7f6e\u9875\u8fdb\u884c\u8bbe\u7f6e\uff0c\u60a8\u662f\u5426\u540c\u610f\uff1f",
                        "\u540c\u610f",
                        "\u62d2\u7edd"
                    )
                    dialog.showCancelButton()
                    dialog.onConfirm = PermissionConfirmListener(activity)
                    dialog.onCancel = ShowPermissionDeniedAction(activity)
                    dialog.show()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // Any other result code, such as a cancel, skips both the stop call and the
                // reload.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val noteList: ArrayList<ShippingNoteInfo> = arrayListOf()
                    // When transportDetail is null the stop call is skipped, but the detail is
                    // still reloaded below.
                    activity.transportDetail?.let {
                        val irn = ShippingNoteInfo().apply {
                            shippingNoteNumber = it.code
                            serialNumber = "0001"

                            // The string template turns a null loadInfo or a null adCode into the
                            // text "null".
                            startCountrySubdivisionCode = "${it.loadInfo?.adCode}"
                            startLongitude = it.loadInfo?.lng?.toDouble()
                            startLatitude = it.loadInfo?.lat?.toDouble()
                            // Null parts are concatenated as "null", so province "A", a null city
                            // and district "C" give "AnullC".
                            startLocationText = it.loadInfo?.province + it.loadInfo?.city + it.loadInfo?.district

                            endCountrySubdivisionCode = "${it.unLoadInfo?.adCode}"
                            endLongitude = it.unLoadInfo?.lng?.toDouble()
                            endLatitude = it.unLoadInfo?.lat?.toDouble()
                            endLocationText = it.unLoadInfo?.province + it.unLoadInfo?.city + it.unLoadInfo?.district
                            vehicleNumber = activity.vehicleNumber
                            driverName = activity.driverName
                        }
                        noteList.add(irn)
                        // The stop call takes an array, so the one-element list is converted here.
                        LocationOpenApi.stop(
                            activity,
                            activity.vehicleNumber,
                            activity.driverName,
                            "",
                            noteList.toTypedArray(),
                            StopNtoListener(activity)
                        )
                    }

                    // The reload runs right after stop is called and does not wait for
                    // StopNtoListener.
                    activity.viewModel.loadDetail(activity.orderId)
                }
            }
        }
    }
}
