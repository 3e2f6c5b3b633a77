/*
 * Holds an address from province down to detail, with an area code and coordinates; every field
 * has a default, so it can be built empty.
 */
package com.ralritec.api.dto.general

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson maps the capitalised JSON keys to these fields.
 */
@RuntimeTypeMarker
data class LocationData(
  @SerializedName("Province") val province: String? = null,
  @SerializedName("City") val city: String? = null,
  @SerializedName("District") val district: String? = null,
  @SerializedName("Town") val town: String? = null,
  @SerializedName("Detail") val detail: String? = null,
  @SerializedName("AdCode") val adCode: Long = 0,
  @SerializedName("Lat") val lat: BigDecimal? = null,
  @SerializedName("Lng") val lng: BigDecimal? = null,
) : Serializable
