package app.util

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.BaseListResponse
import com.ralritec.api.dto.BaseResponse
import com.ralritec.ui.base.models.BusyModel

/**
 * The busy check after a server call: closes the busy dialog and tells whether the call succeeded.
 */
object BusyStateHelper {
    @JvmStatic
    fun handleBusy(companion: BusyModel.Companion, busy: MutableLiveData<BusyModel>, response: BaseResponse<*>): Boolean {
        busy.postValue(companion.close())
        return response.result
    }

    @JvmStatic
    fun handleBusy(companion: BusyModel.Companion, busy: MutableLiveData<BusyModel>, response: BaseListResponse<*>): Boolean {
        busy.postValue(companion.close())
        return response.result
    }
}
