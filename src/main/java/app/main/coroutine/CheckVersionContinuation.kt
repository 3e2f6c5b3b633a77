/*
 * Asks the API for the version check, closes the busy indicator whatever the outcome, then posts
 * the data to appVersion or the message as an error alert.
 */
package app.main.coroutine

import app.api.getApiService
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.main.MainViewModel

/**
 * Checking current version in server
 */
suspend fun MainViewModel.cmdCheckVersion() {
    val response = getApiService().checkVersion()

    busyState.postValue(BusyModel.close()) // Close The loading

    // A true result with null data still counts as a failure and raises the alert.
    if (response.data != null && response.result) {
        appVersion.postValue(
            response.data
        )

    } else {
        alert.postValue(AlertMode.error(response.msg))
    }

}
