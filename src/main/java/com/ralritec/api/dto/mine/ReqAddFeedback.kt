/*
 * Request body whose PascalCase property names serve directly as field keys.
 */
package com.ralritec.api.dto.mine

data class ReqAddFeedback(val Title: String?, val Opinion: String?)
