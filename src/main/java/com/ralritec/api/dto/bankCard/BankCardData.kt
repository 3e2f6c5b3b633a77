package com.ralritec.api.dto.bankCard

import app.core.RuntimeTypeMarker

/**
 * Only Id, Status and AuthStatus are non-null; bank details may be absent.
 */
@RuntimeTypeMarker
data class BankCardData(
    val Id: Long,
    val Status: Int,
    val AuthStatus: Boolean,
    val BankCode: String?,
    val BankName: String?,
    val Code: String?,
)
