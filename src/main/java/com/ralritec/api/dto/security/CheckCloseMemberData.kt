/*
 * Gson-mapped reply stating whether a member still holds a main-account or fuel-card balance.
 */
package com.ralritec.api.dto.security

import com.google.gson.annotations.SerializedName

data class CheckCloseMemberData(
    @SerializedName("HasBalance") val hasBalance: Boolean,    // 是否有余额
    @SerializedName("HasFuelBalance") val hasFuelBalance: Boolean // 是否有加油卡余额
)
