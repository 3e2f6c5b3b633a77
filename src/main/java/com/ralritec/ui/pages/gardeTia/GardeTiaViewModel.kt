/*
 * Holds the consignor id that the screen sets before loading, plus the LiveData its info is
 * observed through; errors passed to onError are ignored.
 */
package com.ralritec.ui.pages.gardeTia

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.goods.GardeTiaData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class GardeTiaViewModel : BaseVm() {
    // 货主ID
    var consignorId: Long = 0

    val infoLiveData = MutableLiveData<GardeTiaData>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }
}
