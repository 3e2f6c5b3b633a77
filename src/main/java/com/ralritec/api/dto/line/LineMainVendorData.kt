package com.ralritec.api.dto.line

import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

/**
 * Every field is nullable, so an instance with all fields null is valid.
 */
@RuntimeTypeMarker
data class LineMainVendorData(
    val Cellphone: String?,
    val Name: String?,
    val ShopImg: String?,
    val Addr: LocationData?
)
