/*
 * Holds one bank card record decoded from JSON, with each PascalCase key mapped onto a camelCase
 * property.
 */
package com.ralritec.api.dto.bankCard

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * Status stays a raw Int and AuthStatus a Boolean, while the text fields may be null.
 */
@RuntimeTypeMarker
data class BankCardData(
    @SerializedName("Id") val id: Long,
    @SerializedName("Status") val status: Int,
    @SerializedName("AuthStatus") val authStatus: Boolean,
    @SerializedName("BankCode") val bankCode: String?,
    @SerializedName("BankName") val bankName: String?,
    @SerializedName("Code") val code: String?,
)
