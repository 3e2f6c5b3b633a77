package com.ralritec.api.dto.security

/**
 * Neither flag has a default, so both must be supplied when building this.
 */
data class CheckCloseMemberData(
    val HasBalance: Boolean,    // 是否有余额
    val HasFuelBalance: Boolean // 是否有加油卡余额
)
