package com.ralritec.api.dto.util

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * 协议
 */
@RuntimeTypeMarker
data class AgreementData(

    /** ID */
    @SerializedName("Id") val id: Long,

    /** 标题 */
    @SerializedName("Title") val title: String?,

    /** 描述 */
    @SerializedName("Description") val description: String?,

    /** 内容 */
    @SerializedName("Content") val content: String?

)
