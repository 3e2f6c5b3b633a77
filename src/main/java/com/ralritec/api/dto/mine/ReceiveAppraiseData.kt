package com.ralritec.api.dto.mine

import java.util.Date

/**
 * CreateDt and StrCreateDt may each be null, so display code must handle a missing date in either
 * form.
 */
data class ReceiveAppraiseData(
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
    val SenderPlateNo: String?,
    val SenderDepositStatus: Int,
    val SenderCarrierAuth: Boolean,
)
