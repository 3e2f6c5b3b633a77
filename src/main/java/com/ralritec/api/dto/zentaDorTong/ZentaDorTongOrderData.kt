/*
 * Describes one order read through Gson: its id, code, fuel station name, operator, amount and
 * progress, plus the creation time both as a Date and as a string.
 */
package com.ralritec.api.dto.zentaDorTong

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ZentaDorTongOrderData(
    @SerializedName("Id") val id: Long,
    @SerializedName("OrderCode") val orderCode: String?,
    @SerializedName("FuelStationName") val fuelStationName:String?,
    @SerializedName("Operator") val operator:String?,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("Progress") val progress: Int,
    @SerializedName("CreateDt") val createDt: Date?,
    @SerializedName("StrCreateDt") val strCreateDt: String?
)
