/*
 * Pairs optional loading and unloading locations, each null unless given.
 */
package com.ralritec.api.dto.general

import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class AddressLineData(
  /*装货地*/
  val loadLocation: LocationData? = null,
  /*卸货地*/
  val unLoadLocation: LocationData? = null,
)
