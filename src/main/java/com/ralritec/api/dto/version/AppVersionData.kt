package com.ralritec.api.dto.version

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * 移动应用版本控制
 * 移动APP安卓端与苹果端版本号
 */
@RuntimeTypeMarker
data class AppVersionData(
    @SerializedName("AndroidVersion") val androidVersion:String?,
    @SerializedName("AndroidVersionCode") val androidVersionCode:Long,
    @SerializedName("ApkUrl") val apkUrl:String?,
    @SerializedName("IosVersion") val iosVersion:String?,
    @SerializedName("IosVersionCode") val iosVersionCode:Long,
    @SerializedName("AppStoreUrl") val appStoreUrl:String?,
    @SerializedName("ForceUpdate") val forceUpdate:Boolean,
    @SerializedName("Comment") val comment:String?,
)
