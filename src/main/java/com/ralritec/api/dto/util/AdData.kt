package com.ralritec.api.dto.util

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * 广告数据
 */
@RuntimeTypeMarker
data class AdData(

    /** ID */
    @SerializedName("Id") val id: Long,

    /** 标题 */
    @SerializedName("Title") val title: String?,

    /** 图片地址 */
    @SerializedName("ImageUrl") val imageUrl: String?,

    /** 业务代码 */
    @SerializedName("ActCode") val actCode: Int,

    /** 导航地址 */
    @SerializedName("NavUrl") val navUrl: String?,

    /** 显示顺序 */
    @SerializedName("Sequence") val sequence: Int,

    @SerializedName("AppAdcode") val appAdcode: Long

)
