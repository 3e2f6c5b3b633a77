/*
 * Holds the UI state the base screens observe, plus a coroutine exception handler that resets that
 * state on failure before passing errors to onError.
 */
package com.ralritec.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseVm : ViewModel() {
    val busyState = MutableLiveData(BusyModel.close())

    val loading = MutableLiveData(false)

    val alert = MutableLiveData<AlertMode>()

    val exceptionHandler = ErrorHandler()

    abstract fun onError(context: CoroutineContext, exception: Throwable)

    /**
     * Keyed by CoroutineExceptionHandler, so it fills that slot in a context; being inner lets it
     * reach busyState and loading.
     */
    inner class ErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue lets this run on any thread; busy and loading are reset even for errors
            // that are dropped.
            busyState.postValue(BusyModel.close())
            loading.postValue(false)
            // Only errors with a message that does not contain "401" are passed on
            val message = exception.message
            // An exception with a null message is dropped as well.
            if (message != null && message.indexOf("401") < 0) {
                onError(context, exception)
            }
        }
    }
}
