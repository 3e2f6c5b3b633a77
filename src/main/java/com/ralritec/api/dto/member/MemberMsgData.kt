package com.ralritec.api.dto.member

import app.core.RuntimeTypeMarker
import java.util.Date

/**
 * Carries the creation time both as a Date and as text; either may be null independently.
 */
@RuntimeTypeMarker
data class MemberMsgData(
    val Id: Long,
    val Category: String?,
    val Title: String?,
    val Content: String?,
    val Status: Int,
    val HasRead: Boolean,
    val ContextId: Long,
    val CreateDt: Date?,
    val StrCreateDt: String?,
    val ExData: String?
)
