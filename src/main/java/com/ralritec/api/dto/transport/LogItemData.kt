/*
 * Holds one log entry's name and comment, with its creation time both as a Date and as text.
 */
package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LogItemData(@SerializedName("Name") val name: String?, @SerializedName("Comment") val comment: String?, @SerializedName("CreateDt") val createDt:Date?, @SerializedName("StrCreateDt") val strCreateDt:String?)
