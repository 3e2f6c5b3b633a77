/*
 * Property names are already PascalCase, so Gson uses them unchanged as JSON keys.
 */
package com.ralritec.api.dto.transport

import com.ralritec.api.dto.general.LocationData

data class ReqAcceptTransportOrder(val StartPlace: LocationData?, val Result: Boolean, val OrderId: Long)
