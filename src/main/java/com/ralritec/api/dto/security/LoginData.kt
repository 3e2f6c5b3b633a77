package com.ralritec.api.dto.security

/**
 * Both values may be null and have no defaults, so callers must pass and check each one.
 */
data class LoginData (
    val Token: String?,       // 令牌
    val SessionId: String?    // 会话标识符
)
