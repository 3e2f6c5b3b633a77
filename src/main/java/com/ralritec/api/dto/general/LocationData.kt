package com.ralritec.api.dto.general

import app.core.RuntimeTypeMarker
import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable; String, BigDecimal and Long fields serialize too. AdCode is 0 when unset.
 */
@RuntimeTypeMarker
data class LocationData(
  val Province: String? = null,
  val City: String? = null,
  val District: String? = null,
  val Town: String? = null,
  val Detail: String? = null,
  val AdCode: Long = 0,
  val Lat: BigDecimal? = null,
  val Lng: BigDecimal? = null,
) : Serializable
