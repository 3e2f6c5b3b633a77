package com.ralritec.api.dto.mine

import app.core.RuntimeTypeMarker

/**
 * Amount is a whole-number Long, and equality compares all four fields.
 */
@RuntimeTypeMarker
data class CreateRechargeOrderData(
    val BizOrderId: Long,
    val BizOrderCode: String?,
    val Name: String?,
    val Amount: Long
)
