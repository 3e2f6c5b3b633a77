package com.ralritec.api.dto.util

import app.core.RuntimeTypeMarker

/**
 * 广告数据
 */
@RuntimeTypeMarker
data class AdData(

    /** ID */
    val Id: Long,

    /** 标题 */
    val Title: String?,

    /** 图片地址 */
    val ImageUrl: String?,

    /** 业务代码 */
    val ActCode: Int,

    /** 导航地址 */
    val NavUrl: String?,

    /** 显示顺序 */
    val Sequence: Int,

    val AppAdcode: Long

)
