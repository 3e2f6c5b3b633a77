package com.ralritec.api.dto.general

import app.core.RuntimeTypeMarker
import java.math.BigDecimal

/**
 * Areas nest through children; a leaf needs an empty list, never null.
 */
@RuntimeTypeMarker
data class AreaBeanData(
  var code: Long = 0,
  var name: String,
  var lng: BigDecimal,
  var lat: BigDecimal,
  var children: List<AreaBeanData>
)
