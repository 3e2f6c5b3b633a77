package com.ralritec.api.dto.util

import app.core.RuntimeTypeMarker

/**
 * 协议
 */
@RuntimeTypeMarker
data class AgreementData(

    /** ID */
    val Id: Long,

    /** 标题 */
    val Title: String?,

    /** 描述 */
    val Description: String?,

    /** 内容 */
    val Content: String?

)
