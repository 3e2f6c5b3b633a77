package com.ralritec.api.dto.transport

import java.util.Date

/**
 * Holds the creation time twice, as a Date and a string; either may be null.
 */
data class LogItemData(val Name: String?, val Comment: String?, val CreateDt:Date?, val StrCreateDt:String?)
