package com.ralritec.ui.pages.evaluate

import androidx.lifecycle.MutableLiveData
import com.ralritec.api.dto.transport.EvaluateInitData
import com.ralritec.ui.base.BaseVm
import kotlin.coroutines.CoroutineContext

/**
 * Holds the rating and comment chosen on EvaluateActivity.
 */
class EvaluateViewModel : BaseVm() {

    /**
     * 0 means unset. EvaluateActivity only assigns ids greater than 0.
     */
    var orderId: Long = 0
    val initData = MutableLiveData<EvaluateInitData>()
    /**
     * Starts false until something posts true.
     */
    val submitEnabled = MutableLiveData<Boolean>(false)

    // 1=好评 0=中评 -1=差评
    var rating: Int = 1

    // 用户选择内容
    var comment: String = ""

    // The tags tapped under the current rating, submitted with the comment.
    val tags = ArrayList<String>()

    override fun onError(ctx: CoroutineContext, t: Throwable) {
    }
}
