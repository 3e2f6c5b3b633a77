/*
 * Holds one member message decoded by Gson, each property bound through SerializedName to its
 * capitalized JSON key.
 */
package com.ralritec.api.dto.member

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.util.Date

/**
 * Creation time comes as both a Date and a string, and nothing here keeps the two in step.
 */
@RuntimeTypeMarker
data class MemberMsgData(
    @SerializedName("Id") val id: Long,
    @SerializedName("Category") val category: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("Status") val status: Int,
    @SerializedName("HasRead") val hasRead: Boolean,
    @SerializedName("ContextId") val contextId: Long,
    @SerializedName("CreateDt") val createDt: Date?,
    @SerializedName("StrCreateDt") val strCreateDt: String?,
    @SerializedName("ExData") val exData: String?
)
