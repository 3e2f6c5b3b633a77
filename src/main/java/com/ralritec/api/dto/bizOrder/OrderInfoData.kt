package com.ralritec.api.dto.bizOrder

import app.core.RuntimeTypeMarker

/**
 * Amount and Balance are non-null Longs; Code and TypeName may be null.
 */
@RuntimeTypeMarker
data class OrderInfoData(
    val Id: Long,
    val Code: String?,
    val TypeCode: String?,
    val FreeAmount: Boolean,
    val TypeName: String?,
    val Amount: Long,
    val Balance: Long,
    val HasPayPwd: Boolean
)
