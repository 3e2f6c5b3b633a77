/*
 * Loads one page of appraisals at a time from the API and publishes it as PagerData for the list
 * screen. loadDatas calls the receive endpoint for type 1 and the send endpoint for any other
 * type. Each call asks for 10 items from the given offset. Every returned item is copied into an
 * AppraiseData, and the list is wrapped with the server total as a fresh page on refresh or an
 * extra page otherwise. The loading flag is posted true only on refresh and false once a response
 * arrives. onError posts a thrown error's message as a warning alert.
 */
package com.ralritec.ui.fragments.evaluateList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import com.ralritec.ui.base.models.evaluate.AppraiseData
import kotlinx.coroutines.launch
import app.api.getApiService
import kotlin.coroutines.CoroutineContext

class EvaluateListViewModel : BaseVm() {

    val pagerData = MutableLiveData<PagerData<AppraiseData>>()

    fun  loadDatas(type:Int,isRefresh: Boolean, offset: Int) {
        if (isRefresh) {
            // Only a refresh shows the spinner; a load-more call leaves loading untouched.
            loading.postValue(true)
        }
        viewModelScope.launch(exceptionHandler) {
            val pData = ArrayList<AppraiseData>()
            // Stays 0 while pData stays empty when result is false, so a failed response still
            // posts an empty page with total 0.
            var total: Long = 0

            // type 1 lists received appraisals, any other type the sent ones
            if (type != 1) {
                val  responseData = getApiService().getSendAppraises(offset, 10)

                // Cleared before result is checked, so the spinner stops on success and on failure
                // alike; if the call throws, this line is not reached.
                loading.postValue(false)
                if (responseData.result) {
                    val data = responseData.data
                    data?.forEach {
                        pData.add(AppraiseData(it.id, it.bizOrderId, it.typeCode,it.senderId,it.senderName,
                            it.senderAvatar,it.receiverId,it.receiverName,it.receiverAvatar,
                            it.score,it.tags,it.comment,it.createDt,it.strCreateDt))
                    }
                    total = responseData.total
                }
                // With isRefresh true and 10 items on a server total of 25, this posts create(10
                // items, 25); the same response during load-more posts more(10 items, 25).
                val datas = if (isRefresh) {
                    PagerData.create(pData, total)
                } else {
                    PagerData.more(pData, total)
                }
                pagerData.postValue(datas)
            }else{



                val  responseData = getApiService().getReceiveAppraises(offset, 10)

                loading.postValue(false)
                if (responseData.result) {
                    val data = responseData.data
                    data?.forEach {
                        pData.add(AppraiseData(it.id, it.bizOrderId, it.typeCode,it.senderId,it.senderName,
                            it.senderAvatar,it.receiverId,it.receiverName,it.receiverAvatar,
                            it.score,it.tags,it.comment,it.createDt,it.strCreateDt))
                    }
                    total = responseData.total
                }
                val datas = if (isRefresh) {
                    PagerData.create(pData, total)
                } else {
                    PagerData.more(pData, total)
                }
                pagerData.postValue(datas)


            }

        }


    }



    override fun onError(ctx: CoroutineContext, t: Throwable) {
        alert.postValue(AlertMode.warn(t.message))
    }
}
