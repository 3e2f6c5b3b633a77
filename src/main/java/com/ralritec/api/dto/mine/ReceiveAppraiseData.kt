/*
 * Holds one appraisal record read from JSON: Gson maps each PascalCase key to a camelCase property
 * through its SerializedName, so a property can be renamed freely, while editing an annotation
 * string breaks the mapping.
 */
package com.ralritec.api.dto.mine

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Text fields and both creation-time fields are nullable for absent values; createDt is parsed
 * with the Gson instance's date handling, while strCreateDt keeps the text as sent.
 */
data class ReceiveAppraiseData(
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
    @SerializedName("SenderPlateNo") val senderPlateNo: String?,
    @SerializedName("SenderDepositStatus") val senderDepositStatus: Int,
    @SerializedName("SenderCarrierAuth") val senderCarrierAuth: Boolean,
)
