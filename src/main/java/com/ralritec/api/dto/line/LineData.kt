/*
 * Holds one line entry read from JSON, with vendor contact details, a business LocationData, a
 * summary and flags.
 */
package com.ralritec.api.dto.line

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

/**
 * TypeCode stays a raw Int and HasDest a Boolean, both non-null like vendorId.
 */
@RuntimeTypeMarker
data class LineData(
    @SerializedName("VendorId") val vendorId: Long,
    @SerializedName("Name") val name: String?,
    @SerializedName("Cellphone") val cellphone: String?,
    @SerializedName("Avatar") val avatar: String?,
    @SerializedName("BizLocation") val bizLocation: LocationData?,
    @SerializedName("Summary") val summary: String?,
    @SerializedName("TypeCode") val typeCode: Int,
    @SerializedName("HasDest") val hasDest: Boolean
)
