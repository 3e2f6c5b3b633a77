package com.ralritec.api.dto.security

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

//生成验证码图片返回数据
@RuntimeTypeMarker
data class ValidImageData (
        @SerializedName("Img") val img:String?,
        @SerializedName("Sign") val sign:String?
)
