/*
 * Gson target for single-object replies: capitalized JSON keys map onto fields, and Data may be
 * null.
 */
package com.ralritec.api.dto

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(@SerializedName("Result") val result : Boolean = false, @SerializedName("ResultCode") val resultCode : Int = 0, @SerializedName("Msg") val msg : String = "", @SerializedName("Data") val data : T?)
