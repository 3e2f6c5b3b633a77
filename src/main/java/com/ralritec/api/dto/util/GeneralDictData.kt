package com.ralritec.api.dto.util

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * 数据字典
 */
@RuntimeTypeMarker
data class GeneralDictData(

    /** ID */
    @SerializedName("Id") val id: Long,

    /** 记录类别KEY */
    @SerializedName("Category") val category: String?,

    /** KEY值 */
    @SerializedName("KeyName") val keyName: String?,

    /** 应用层含义 */
    @SerializedName("ValName") val valName: String?,

    /** 海事局含义 */
    @SerializedName("NtoccName") val ntoccName: String?,

    /** 海事局对应代码 */
    @SerializedName("NtoccCode") val ntoccCode: String?,

    /** 序号 */
    @SerializedName("SeqCode") val seqCode: Int

)
