/*
 * Loads the main vendor for the view model's province code and switches the empty-state flag to
 * match.
 */
package app.line

import app.api.ApiServices
import com.ralritec.ui.fragments.line.LineViewModel

suspend fun LineViewModel.loadVendorJob() {
    val res = ApiServices.getApiService().getMainVendor(provinceCode)
    if (res.result) {
        // A successful result with null data posts nothing, so emptyVisible keeps its previous
        // value.
        res.data?.let {
            mainVendor.postValue(it)
            emptyVisible.postValue(false)
        }
    } else {
        emptyVisible.postValue(true)
    }
}
