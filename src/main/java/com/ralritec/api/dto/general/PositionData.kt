package com.ralritec.api.dto.general

import app.core.RuntimeTypeMarker
import java.math.BigDecimal

/**
 * Both coordinates are required; positional arguments take longitude before latitude.
 */
@RuntimeTypeMarker
data class PositionData(
  val Lng: BigDecimal,
  val Lat: BigDecimal,
)
