package com.ralritec.api.dto.util

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * 上传Base64图片服务响应实体
 */
@RuntimeTypeMarker
data class UploadImageBaseData(

    /** 图片地址 */
    @SerializedName("PicPath") val picPath: String?

)
