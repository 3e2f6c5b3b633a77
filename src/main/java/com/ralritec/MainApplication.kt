/*
 * Opens the app's private preferences store at startup, loads the saved token into a shared cache,
 * and turns a raw JSON resource into a province, city and area tree kept in `provinces`. It then
 * either posts a fixed carrier record or fetches carrier info on a background coroutine, depending
 * on whether a token exists. The companion holds state for the whole process: the token cache, the
 * preferences handle and LiveData streams for carrier info and the pay and auth results.
 * `preferences` is lateinit, so the token methods work only after onCreate has assigned it.
 */
package com.ralritec

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralritec.api.dto.security.CarrierInfoData
import com.ralritec.ui.base.models.ProvinceModel
import com.ralritec.ui.base.models.WxAuthResult
import com.ralritec.ui.base.models.WxPayResult
import app.api.ApiServices
import area.AreaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

class MainApplication : Application() {
    /**
     * Store name for getSharedPreferences; changing it opens a separate, empty store, so the saved
     * "Token" would not be found.
     */
    private val preferencesName = "RalriTec"

    companion object {
        /**
         * Cache read by getToken(false); it stays empty until onCreate loads it or saveToken runs,
         * and onCreate checks it to choose between the fixed record and a fetch.
         */
        var token = ""
        /**
         * Filled with postValue, so it can be set from the IO coroutine as well as the main
         * thread.
         */
        val carrierInfoLiveData : MutableLiveData<CarrierInfoData> = MutableLiveData()
        val wxPayResultLiveData : MutableLiveData<WxPayResult> = MutableLiveData() //todo, 这里要不要粘性事件?
        val wxAuthResultLiveData : MutableLiveData<WxAuthResult> = MutableLiveData()

        lateinit var preferences: SharedPreferences
        var provinces: ArrayList<AreaBean>? = null

        /**
         * With refresh true it rereads "Token" with default "", so a missing key sets the cache to
         * ""; with false it returns the cache without touching disk.
         */
        fun getToken(refresh: Boolean): String {
            return if (refresh) {
                val apiToken = preferences.getString("Token", "")
                if (apiToken != null) token = apiToken
                token
            } else token
        }

        /**
         * apply writes in the background, but the cache is set at once, so a following
         * getToken(false) already sees newToken.
         */
        fun saveToken(newToken: String) {
            preferences.edit().putString("Token", newToken).apply()
            token = newToken
        }

        /**
         * Posts a fixed record with id -1; it is used when there is no token and when the carrier
         * fetch throws.
         */
        fun postDefaultCarrierInfo() {
            carrierInfoLiveData.postValue(CarrierInfoData(
                -1L,
                "运滴车主",
                "138********"
            ))
        }

        /**
         * A reply with result false or null data posts nothing and keeps the last value; any
         * exception posts the fixed record instead.
         */
        suspend fun refreshUserInfo() {
            try {
                val response = ApiServices.getApiService().fetchCarrierInfo()
                if (response.result && response.data != null) carrierInfoLiveData.postValue(response.data!!)
            } catch (ignored: Exception) {
                postDefaultCarrierInfo()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before getToken(true), which reads this lateinit field.
        preferences = getSharedPreferences(preferencesName, MODE_PRIVATE)
        getToken(true)

        //初始化省市县
        val stringBuilder = StringBuilder()
        // Joins all lines without their breaks; an IOException is ignored, and an empty builder
        // skips parsing, which leaves `provinces` null.
        try {
            BufferedReader(InputStreamReader(resources.openRawResource(R.raw.area_dict))).use { bf ->
                while (true) {
                    val line = bf.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
        } catch (ignore: IOException) {
        }
        if (stringBuilder.isNotEmpty()) {
            // The TypeToken keeps the generic element type at runtime so that Gson builds
            // ProvinceModel objects.
            val listType: Type = object : TypeToken<List<ProvinceModel>>() {}.type
            val provinceModels = Gson().fromJson<List<ProvinceModel>>(stringBuilder.toString(), listType)
            if (provinceModels != null) {
                // Provinces and cities get mutable child lists and areas get null children as
                // leaves; null or empty city or area lists leave an empty children list.
                provinces = ArrayList()
                for (provinceModel in provinceModels) {
                    val provinceBean = AreaBean(provinceModel.code
                        , provinceModel.name
                        , provinceModel.lng
                        , provinceModel.lat, ArrayList())
                    val cities = provinceModel.cities
                    if (cities != null && cities.isNotEmpty()) {
                        for (city in cities) {
                            val cityBean = AreaBean(city.code
                                , city.name
                                , city.lng
                                , city.lat, ArrayList())
                            val areas = city.areas
                            if (areas != null && areas.isNotEmpty()) {
                                for (area in areas) {
                                    val areaBean = AreaBean(area.code
                                        , area.name
                                        , area.lng
                                        , area.lat, null)
                                    cityBean.children?.add(areaBean)
                                }
                            }
                            provinceBean.children?.add(cityBean)
                        }
                    }
                    provinces?.add(provinceBean)
                }
            }
        }

        // On a fresh install no "Token" is stored, getString returns "" and the fixed record is
        // posted; a saved token starts the fetch on the IO dispatcher.
        if (TextUtils.isEmpty(token)) postDefaultCarrierInfo()
        else {
            CoroutineScope(Dispatchers.IO).launch {
                refreshUserInfo()
            }
        }
    }
}
