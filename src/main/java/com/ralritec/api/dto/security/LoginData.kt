/*
 * Gson-mapped login result; token and session id are both nullable.
 */
package com.ralritec.api.dto.security

import com.google.gson.annotations.SerializedName

data class LoginData (
    @SerializedName("Token") val token: String?,       // 令牌
    @SerializedName("SessionId") val sessionId: String?    // 会话标识符
)
