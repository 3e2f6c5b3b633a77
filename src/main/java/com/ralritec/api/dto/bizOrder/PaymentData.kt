/*
 * Describes a single payment record decoded from JSON, linked to its business order by both id and
 * code, with the pay time given as a Date and as a string.
 */
package com.ralritec.api.dto.bizOrder

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

import java.util.Date

/**
 * PayDt and StrPayDt are separate nullable fields, so either can be absent on its own; TypeCode,
 * TradeClass and Status stay raw Ints with no mapping here, and Amount is a whole-number Long.
 */
@RuntimeTypeMarker
data class PaymentData(
    @SerializedName("Id") val id: Long,
    @SerializedName("TypeCode") val typeCode: Int,
    @SerializedName("BizOrderId") val bizOrderId: Long,
    @SerializedName("BizOrderCode") val bizOrderCode: String?,
    @SerializedName("SerialNo") val serialNo: String?,
    @SerializedName("TradeClass") val tradeClass: Int,
    @SerializedName("ChannelName") val channelName: String?,
    @SerializedName("Lname") val lname: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("PayerAccount") val payerAccount: String?,
    @SerializedName("PayeeAccount") val payeeAccount: String?,
    @SerializedName("Status") val status: Int,
    @SerializedName("PayDt") val payDt: Date?,
    @SerializedName("StrPayDt") val strPayDt: String?
)
