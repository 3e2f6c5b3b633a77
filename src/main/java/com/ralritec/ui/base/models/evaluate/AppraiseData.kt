/*
 * Immutable record of one appraisal for a business order, linking sender and receiver with score,
 * tags and comment.
 */
package com.ralritec.ui.base.models.evaluate

import java.util.Date

data class AppraiseData(
	val Id: Long,
	val BizOrderId: Long,
	val TypeCode: Int,
	val SenderId: Long,
	val SenderName: String?,
	val SenderAvatar: String?,
	val ReceiverId: Long,
	val ReceiverName: String?,
	val ReceiverAvatar: String?,
	val Score: Int,
	val Tags: String?,
	val Comment: String?,
	val CreateDt: Date?,
	val StrCreateDt: String?,
)
