package com.ralritec.api.dto.pay

import app.core.RuntimeTypeMarker

/**
 * Status is a raw Int; no allowed values or range are checked here.
 */
@RuntimeTypeMarker
data class PaymentTradeStatusData(
    val Status: Int
)
