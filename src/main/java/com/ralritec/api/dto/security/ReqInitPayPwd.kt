package com.ralritec.api.dto.security

import app.core.RuntimeTypeMarker

//设置支付密码
@RuntimeTypeMarker
data class ReqInitPayPwd (
        val Pwd:String?
)
