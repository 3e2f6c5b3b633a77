package com.ralritec.api.dto.pay

import app.core.RuntimeTypeMarker

/**
 * Only the two ids are required; every other request field may be null.
 */
@RuntimeTypeMarker
data class ReqCreateCharge(
    val BizOrderId: Long,
    val DebitNoteId: Long,
    val Channel: String?,
    val PayPwd: String?,
    val WxAppId: String?,
    val AppClient: String?,
)
