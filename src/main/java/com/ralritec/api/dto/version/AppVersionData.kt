package com.ralritec.api.dto.version

import app.core.RuntimeTypeMarker

/**
 * 移动应用版本控制
 * 移动APP安卓端与苹果端版本号
 */
@RuntimeTypeMarker
data class AppVersionData(
    val AndroidVersion:String?,
    val AndroidVersionCode:Long,
    val ApkUrl:String?,
    val IosVersion:String?,
    val IosVersionCode:Long,
    val AppStoreUrl:String?,
    val ForceUpdate:Boolean,
    val Comment:String?,
)
