package com.ralritec.api.dto.mine

import app.core.RuntimeTypeMarker
import java.util.Date

/**
 * CreateDt and StrCreateDt are separate nullable fields that nothing here keeps in step; Score has
 * no range check.
 */
@RuntimeTypeMarker
data class SendAppraiseData(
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
    val ReceiverPlateNo: String?,
    val ReceiverDepositStatus: Int,
    val ReceiverCarrierAuth: Boolean
)
