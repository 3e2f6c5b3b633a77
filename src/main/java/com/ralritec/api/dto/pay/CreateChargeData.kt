/*
 * Groups the result of creating a charge: a trade id, a test flag, an optional web URL and nested
 * charge data.
 */
package com.ralritec.api.dto.pay

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * WxCharge and AllInCharge are both nullable, so callers must check which one, if any, is filled.
 */
@RuntimeTypeMarker
data class CreateChargeData(
    @SerializedName("IsTestMode") val isTestMode: Boolean,
    @SerializedName("PaymentTradeId") val paymentTradeId: Long,
    @SerializedName("WebUrl") val webUrl: String?,
    @SerializedName("WxCharge") val wxCharge: WxChargeData?,
    @SerializedName("AllInCharge") val allInCharge: AllInChargeData?
)
