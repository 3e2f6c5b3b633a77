/*
 * Carries one order's details decoded from JSON, including an amount, a balance and whether a pay
 * password is set.
 */
package com.ralritec.api.dto.bizOrder

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * Unlike the nullable text fields, the Long and Boolean fields have no null state in Kotlin.
 */
@RuntimeTypeMarker
data class OrderInfoData(
    @SerializedName("Id") val id: Long,
    @SerializedName("Code") val code: String?,
    @SerializedName("TypeCode") val typeCode: String?,
    @SerializedName("FreeAmount") val freeAmount: Boolean,
    @SerializedName("TypeName") val typeName: String?,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("Balance") val balance: Long,
    @SerializedName("HasPayPwd") val hasPayPwd: Boolean
)
