package com.ralritec.api.dto.security

import app.core.RuntimeTypeMarker

//生成验证码图片返回数据
@RuntimeTypeMarker
data class ValidImageData (
        val Img:String?,
        val Sign:String?
)
