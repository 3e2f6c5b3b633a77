package com.ralritec.api.dto.line

import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

/**
 * Only VendorId, TypeCode and HasDest are non-null; every other field may be null.
 */
@RuntimeTypeMarker
data class LineData(
    val VendorId: Long,
    val Name: String?,
    val Cellphone: String?,
    val Avatar: String?,
    val BizLocation: LocationData?,
    val Summary: String?,
    val TypeCode: Int,
    val HasDest: Boolean
)
