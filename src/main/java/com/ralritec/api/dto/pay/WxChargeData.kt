/*
 * Holds the charge data returned for the Wx channel, read by Gson from the capitalized JSON keys
 * named in each SerializedName annotation; every field is a nullable String.
 */
package com.ralritec.api.dto.pay

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * The property `package` needs backticks because package is a Kotlin keyword, and it maps to the
 * JSON key Package.
 */
@RuntimeTypeMarker
data class WxChargeData(
    @SerializedName("PrepayId") val prepayId: String?,
    @SerializedName("MchId") val mchId: String?,
    @SerializedName("AppId") val appId: String?,
    @SerializedName("TimeStamp") val timeStamp: String?,
    @SerializedName("NonceStr") val nonceStr: String?,
    @SerializedName("Package") val `package`: String?,
    @SerializedName("SignType") val signType: String?,
    @SerializedName("PaySign") val paySign: String?,
    @SerializedName("NotifyUrl") val notifyUrl: String?,
)
