/*
 * Holds a recharge order's id, code, name and whole-number amount, bound by Gson SerializedName to
 * capitalized JSON keys.
 */
package com.ralritec.api.dto.mine

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class CreateRechargeOrderData(
    @SerializedName("BizOrderId") val bizOrderId: Long,
    @SerializedName("BizOrderCode") val bizOrderCode: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Amount") val amount: Long
)
