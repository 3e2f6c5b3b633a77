package com.ralritec.api.dto.util

import app.core.RuntimeTypeMarker

/**
 * 上传Base64图片请求实体
 */
@RuntimeTypeMarker
data class ReqUploadImageBase(

    /** base64图片数据 */
    val Base64ImageString: String?

)
