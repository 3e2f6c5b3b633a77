/*
 * Holds the certification screen's state: the review step, the chosen mode, and one image-URL
 * LiveData per photo slot. Each slot is paired with a numeric type from 1 to 6, which AuthActivity
 * uses to route an upload result to that slot.
 */
package com.ralritec.ui.pages.auth

import androidx.lifecycle.MutableLiveData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import kotlin.coroutines.CoroutineContext

class AuthViewModel : BaseVm() {
    /**
     * Stays 0 until the status request posts the server's step.
     */
    var stepState = MutableLiveData<Int>(0)

    var authMode = MutableLiveData(AUTH_MODE_NORMAL)

    val idCardType = 1

    /**
     * An empty string means not uploaded yet, and the submit check treats it as missing, like null
     * or blank.
     */
    val idCardImage = MutableLiveData("")

    val driverLicenseType = 2

    val driverLicenseImage = MutableLiveData("")

    val vehicleLicenseType = 3

    val vehicleLicenseImage = MutableLiveData("")

    val transportCertType = 4

    val transportCertImage = MutableLiveData("")

    val qualCertType = 5

    val qualCertImage = MutableLiveData("")

    val vehicleType = 6

    val vehicleImage = MutableLiveData("")

    val agreementChecked = MutableLiveData(false)

    companion object {
        // Normal is 1 and truck is 0; authMode starts at normal.
        const val AUTH_MODE_NORMAL = 1
        const val AUTH_MODE_TRUCK = 0
    }

    /**
     * Only errors that carry a message raise a warning alert; an error with a null message is
     * dropped.
     */
    override fun onError(ctx: CoroutineContext, t: Throwable) {
        val message = t.message
        if (message != null) {
            alert.postValue(AlertMode.warn(message))
        }
    }
}
