/*
 * Fetches "carrier" ad data and posts it to the home view model's ad list, logging it first.
 */
package app.home

import android.util.Log
import app.api.ApiServices
import com.ralritec.ui.fragments.home.HomeViewModel

suspend fun HomeViewModel.loadAdDatasJob() {
    val res = ApiServices.getApiService().getAdDatas("carrier")
    if (res.result) {
        // A false result, null data or an empty list all leave adList unchanged.
        res.data?.takeIf { it.isNotEmpty() }?.let {
            Log.i("HOME", it.toString())
            adList.postValue(it)
        }
    }
}
