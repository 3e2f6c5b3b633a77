package com.ralritec.api.dto.security

import app.core.RuntimeTypeMarker

//发送登录验证码
@RuntimeTypeMarker
data class ReqSendLoginValidCode (
        val Cellphone:String?,
        val Src:String?,
        val ValidCode:String?,
        val SmsData:String?
)
