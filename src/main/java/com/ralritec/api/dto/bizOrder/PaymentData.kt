package com.ralritec.api.dto.bizOrder

import app.core.RuntimeTypeMarker

import java.util.Date

/**
 * Payment time appears twice, as Date PayDt and text StrPayDt; either may be null independently.
 */
@RuntimeTypeMarker
data class PaymentData(
    val Id: Long,
    val TypeCode: Int,
    val BizOrderId: Long,
    val BizOrderCode: String?,
    val SerialNo: String?,
    val TradeClass: Int,
    val ChannelName: String?,
    val Lname: String?,
    val Name: String?,
    val Amount: Long,
    val PayerAccount: String?,
    val PayeeAccount: String?,
    val Status: Int,
    val PayDt: Date?,
    val StrPayDt: String?
)
