package com.ralritec.api.dto

/**
 * Data may be null even when Result is true, so check both.
 */
data class BaseResponse<T>(val Result : Boolean = false, val ResultCode : Int = 0, val Msg : String = "", val Data : T?)
