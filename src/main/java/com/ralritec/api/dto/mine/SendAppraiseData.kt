/*
 * Holds one appraisal that a sender gave a receiver about a business order, with a score, tags,
 * comment and details about the receiver. Gson maps each property from its capitalized JSON key
 * through SerializedName.
 */
package com.ralritec.api.dto.mine

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.util.Date

/**
 * The Long, Int and Boolean fields are non-null and have no defaults, so a missing key leaves them
 * at zero or false instead of failing. The String and Date fields may stay null.
 */
@RuntimeTypeMarker
data class SendAppraiseData(
    @SerializedName("Id") val id: Long,
    @SerializedName("BizOrderId") val bizOrderId: Long,
    @SerializedName("TypeCode") val typeCode: Int,
    @SerializedName("SenderId") val senderId: Long,
    @SerializedName("SenderName") val senderName: String?,
    @SerializedName("SenderAvatar") val senderAvatar: String?,
    @SerializedName("ReceiverId") val receiverId: Long,
    @SerializedName("ReceiverName") val receiverName: String?,
    @SerializedName("ReceiverAvatar") val receiverAvatar: String?,
    @SerializedName("Score") val score: Int,
    @SerializedName("Tags") val tags: String?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("CreateDt") val createDt: Date?,
    @SerializedName("StrCreateDt") val strCreateDt: String?,
    @SerializedName("ReceiverPlateNo") val receiverPlateNo: String?,
    @SerializedName("ReceiverDepositStatus") val receiverDepositStatus: Int,
    @SerializedName("ReceiverCarrierAuth") val receiverCarrierAuth: Boolean
)
