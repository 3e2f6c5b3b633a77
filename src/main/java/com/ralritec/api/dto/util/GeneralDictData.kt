package com.ralritec.api.dto.util

import app.core.RuntimeTypeMarker

/**
 * 数据字典
 */
@RuntimeTypeMarker
data class GeneralDictData(

    /** ID */
    val Id: Long,

    /** 记录类别KEY */
    val Category: String?,

    /** KEY值 */
    val KeyName: String?,

    /** 应用层含义 */
    val ValName: String?,

    /** 海事局含义 */
    val NtoccName: String?,

    /** 海事局对应代码 */
    val NtoccCode: String?,

    /** 序号 */
    val SeqCode: Int

)
