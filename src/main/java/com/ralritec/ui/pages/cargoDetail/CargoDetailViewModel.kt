/*
 * Holds the cargo detail LiveData that the detail screen observes, and ignores every error passed
 * to onError.
 */
package com.ralritec.ui.pages.cargoDetail

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.goods.GoodsDetailData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

class CargoDetailViewModel : BaseVm() {

    // 货源详情
    val detailLiveData = MutableLiveData<GoodsDetailData>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }
}
