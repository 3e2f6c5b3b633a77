/*
 * Gson fills the order id, code, name and amount from capitalized JSON keys; the id and amount are
 * Long, while the code and name may be null.
 */
package com.ralritec.api.dto.zentaDorTong

import com.google.gson.annotations.SerializedName

data class CreateFuelStationRechargeOrderData(
        @SerializedName("BizOrderId") val bizOrderId: Long,
        @SerializedName("BizOrderCode") val bizOrderCode: String?,
        @SerializedName("Name") val name:String?,
        @SerializedName("Amount") val amount:Long
)
