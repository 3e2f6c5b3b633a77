/*
 * Carries the parameters of a payment charge request as nullable strings, along with the server
 * address to send them to.
 */
package com.ralritec.api.dto.pay

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * Only ServerUrl is renamed. Each other JSON key must exactly match its lowercase property name.
 */
@RuntimeTypeMarker
data class AllInChargeData(
    @SerializedName("ServerUrl") val serverUrl: String?,
    val cusid: String?,
    val appid: String?,
    val charset: String?,
    val paytype: String?,
    val returl: String?,
    val notifyurl: String?,
    val goodsid: String?,
    val goodsinf: String?,
    val trxamt: String?,
    val orderid: String?,
    val randomstr: String?,
    val gateid: String?,
    val validtime: String?,
    val sign: String?
)
