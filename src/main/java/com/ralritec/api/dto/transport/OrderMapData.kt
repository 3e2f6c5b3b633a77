/*
 * Describes an order's route for a map. It holds the load, unload and current places, each as
 * province, city and district names plus a PositionData coordinate, along with mileage and the
 * driver's start and end places. Gson binds each property to the PascalCase key in its annotation.
 */
package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName
import com.ralritec.api.dto.general.PositionData

/**
 * Only the current place also carries a township name; mileage is a non-null Int, so a missing key
 * reads as 0.
 */
data class OrderMapData(
    @SerializedName("LoadProvince") val loadProvince: String?,
    @SerializedName("LoadCity") val loadCity: String?,
    @SerializedName("LoadDistrict") val loadDistrict: String?,
    @SerializedName("LoadLocation") val loadLocation: PositionData?,
    @SerializedName("UnloadProvince") val unloadProvince: String?,
    @SerializedName("UnloadCity") val unloadCity: String?,
    @SerializedName("UnloadDistrict") val unloadDistrict: String?,
    @SerializedName("UnloadLocation") val unloadLocation: PositionData?,
    @SerializedName("Mileage") val mileage: Int,
    @SerializedName("CurrentProvince") val currentProvince: String?,
    @SerializedName("CurrentCity") val currentCity: String?,
    @SerializedName("CurrentDistrict") val currentDistrict: String?,
    @SerializedName("CurrentTownship") val currentTownship: String?,
    @SerializedName("CurrentLocation") val currentLocation: PositionData?,
    @SerializedName("DriverStartPlace") val driverStartPlace: String?,

    // 当前司机的结束(到达)位置。
    @SerializedName("DriverEndPlace") val driverEndPlace: String?
)
