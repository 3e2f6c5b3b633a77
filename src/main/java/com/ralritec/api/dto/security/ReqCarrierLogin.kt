/*
 * Carrier login request with mutable, nullable Code and Valid fields, both defaulting to null.
 */
package com.ralritec.api.dto.security

data class ReqCarrierLogin(
    var Code: String? = null,

    var Valid: String? = null

)
