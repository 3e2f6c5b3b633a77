/*
 * Holds a nullable name and a numeric code that defaults to zero.
 */
package com.ralritec.api.dto.general

import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class CarTypeData(
  var name: String? = null,
  var code: Long = 0
)
