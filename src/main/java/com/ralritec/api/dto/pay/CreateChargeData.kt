package com.ralritec.api.dto.pay

import app.core.RuntimeTypeMarker

/**
 * WebUrl, WxCharge and AllInCharge are each nullable; nothing here enforces which is present.
 */
@RuntimeTypeMarker
data class CreateChargeData(
    val IsTestMode: Boolean,
    val PaymentTradeId: Long,
    val WebUrl: String?,
    val WxCharge: WxChargeData?,
    val AllInCharge: AllInChargeData?
)
