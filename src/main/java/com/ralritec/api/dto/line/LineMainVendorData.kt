/*
 * Holds a vendor's cellphone, name, shop image and LocationData address, mapped from JSON keys
 * through Gson, all nullable.
 */
package com.ralritec.api.dto.line

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

@RuntimeTypeMarker
data class LineMainVendorData(
    @SerializedName("Cellphone") val cellphone: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("ShopImg") val shopImg: String?,
    @SerializedName("Addr") val addr: LocationData?
)
