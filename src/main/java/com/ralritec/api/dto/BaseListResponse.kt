/*
 * Gson target for list replies: it maps capitalized JSON keys such as Result and Total onto
 * fields, and Data may be null.
 */
package com.ralritec.api.dto

import com.google.gson.annotations.SerializedName

data class BaseListResponse<T>(@SerializedName("Result") val result : Boolean = false, @SerializedName("ResultCode") val resultCode : Int = 0, @SerializedName("Msg") val msg : String = "", @SerializedName("Total") val total : Long = 0, @SerializedName("Data") val data : List<T>?)
