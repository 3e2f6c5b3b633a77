/*
 * Order ID plus a nullable end place and a nullable photo list, and each photo entry may itself be
 * null.
 */
package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

@RuntimeTypeMarker
data class ReqUpdateOrderReceipt(

    val EndPlace: LocationData?,

    val OrderId: Long,

    val Photos: List<String?>?

)
