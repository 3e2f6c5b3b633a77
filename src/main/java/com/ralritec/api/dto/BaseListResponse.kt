package com.ralritec.api.dto

/**
 * Total is reported separately from Data's size, and Data may be null.
 */
data class BaseListResponse<T>(val Result : Boolean = false, val ResultCode : Int = 0, val Msg : String = "", val Total : Long = 0, val Data : List<T>?)
