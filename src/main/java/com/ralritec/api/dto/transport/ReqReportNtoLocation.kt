/*
 * Request payload that pairs an order ID with location data, and LocationInfo may be null.
 */
package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData

@RuntimeTypeMarker
data class ReqReportNtoLocation (
    /** 订单号  */
    val OrderId: Long,
    /** 坐标信息  */
    val LocationInfo: LocationData?
)
