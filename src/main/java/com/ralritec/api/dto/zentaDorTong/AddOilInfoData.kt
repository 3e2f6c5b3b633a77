/*
 * Gson fills these properties from the capitalized JSON keys Info, Progress, Amount and BizOrderId
 * named in each @SerializedName.
 */
package com.ralritec.api.dto.zentaDorTong

import com.google.gson.annotations.SerializedName

data class AddOilInfoData(
    @SerializedName("Info") val info:String?,
    @SerializedName("Progress") val progress: Int,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("BizOrderId") val bizOrderId:Long
)
