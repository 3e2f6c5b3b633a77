package com.ralritec.api.dto.wxopen

import app.core.RuntimeTypeMarker

/**
 * APP绑定微信账号
 */
@RuntimeTypeMarker
data class ReqAppBindWxOpen(val Code:String?,val State:String?,val AppId:String?)
