/*
 * Wraps the integer status that Gson reads from a payment trade's Status key.
 */
package com.ralritec.api.dto.pay

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class PaymentTradeStatusData(
    @SerializedName("Status") val status: Int
)
