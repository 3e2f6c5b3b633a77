/*
 * Carries appraisal statistics decoded by Gson from capitalized JSON keys: whole-number counts of
 * appraisals received and sent, each split into good, medium and bad, plus fractional overall and
 * carrier values.
 */
package com.ralritec.api.dto.mine

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * The counts are Int, while the Score, Good, Medium, Bad and Carrier values are Double, and no
 * total is checked against its three parts here.
 */
@RuntimeTypeMarker
data class AppraiseViewData(
    @SerializedName("Avatar") val avatar: String?,
    @SerializedName("ReceiveAll") val receiveAll: Int,
    @SerializedName("ReceiveGood") val receiveGood: Int,
    @SerializedName("ReceiveMedium") val receiveMedium: Int,
    @SerializedName("ReceiveBad") val receiveBad: Int,
    @SerializedName("SendAll") val sendAll: Int,
    @SerializedName("SendGood") val sendGood: Int,
    @SerializedName("SendMedium") val sendMedium: Int,
    @SerializedName("SendBad") val sendBad: Int,
    @SerializedName("Score") val score: Double,
    @SerializedName("Good") val good: Double,
    @SerializedName("Medium") val medium: Double,
    @SerializedName("Bad") val bad: Double,
    @SerializedName("CarrierScore") val carrierScore: Double,
    @SerializedName("CarrierGood") val carrierGood: Double,
    @SerializedName("CarrierMedium") val carrierMedium: Double,
    @SerializedName("CarrierBad") val carrierBad: Double
)
