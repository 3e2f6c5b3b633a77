/*
 * Holds one order id, which Gson maps from the JSON key OrderId.
 */
package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class AutoAcceptTransportData(
        @SerializedName("OrderId") val orderId : Long
)
