/*
 * Holds a required longitude and latitude, which Gson reads from Lng and Lat keys.
 */
package com.ralritec.api.dto.general

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.math.BigDecimal

@RuntimeTypeMarker
data class PositionData(
  @SerializedName("Lng") val lng: BigDecimal,
  @SerializedName("Lat") val lat: BigDecimal,
)
