/*
 * Request body for creating a charge, written by Gson under the capitalized JSON keys that each
 * SerializedName annotation names.
 */
package com.ralritec.api.dto.pay

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * Both ids are non-null Longs, while every string field may be null.
 */
@RuntimeTypeMarker
data class ReqCreateCharge(
    @SerializedName("BizOrderId") val bizOrderId: Long,
    @SerializedName("DebitNoteId") val debitNoteId: Long,
    @SerializedName("Channel") val channel: String?,
    @SerializedName("PayPwd") val payPwd: String?,
    @SerializedName("WxAppId") val wxAppId: String?,
    @SerializedName("AppClient") val appClient: String?,
)
