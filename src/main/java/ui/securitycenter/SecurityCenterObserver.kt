/*
 * Reacts to LiveData values for SecurityCenterActivity, with kind choosing how each value is read.
 * Kind 0 expects a Boolean and finishes the activity when it is true; any other kind expects a
 * WxAuthResult and either starts a bind request or shows its error message.
 */
package ui.securitycenter

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ralritec.MainApplication
import com.ralritec.api.dto.wxopen.ReqAppBindWxOpen
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.base.models.WxAuthResult
import com.ralritec.ui.pages.securityCenter.SecurityCenterActivity
import kotlinx.coroutines.launch

class SecurityCenterObserver(
    private val activity: SecurityCenterActivity,
    private val kind: Int
) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {

            0 -> {
                // The cast throws if a non-Boolean value reaches a kind 0 observer.
                if ((t as Boolean)) {
                    activity.finish()
                }
            }
            else -> {
                val wxAuthResult = (t as WxAuthResult)
                // Only 1 and -1 are handled; any other success value returns early and skips the
                // reset at the end.
                when (wxAuthResult.success) {
                    1 -> {
                        val viewModel = activity.viewModel
                        val request = ReqAppBindWxOpen(wxAuthResult.code, "hydOpen", "YOUR_WX_APP_ID")
                        // The busy indicator is posted before the launch, and BindWxOpenCoroutine
                        // later passes the same busyState to handleBusy.
                        viewModel.busyState.postValue(BusyModel.show())
                        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                            BindWxOpenCoroutine(request, viewModel)
                        }
                    }

                    -1 -> {
                        activity.viewModel.alert.postValue(
                            AlertMode.error(
                                wxAuthResult.msg
                            )
                        )
                    }

                    else -> return
                }
                // After either handled case, WxAuthResult.reset() replaces the handled result on
                // the shared LiveData.
                MainApplication.wxAuthResultLiveData.postValue(WxAuthResult.reset())

            }
        }
    }

}
