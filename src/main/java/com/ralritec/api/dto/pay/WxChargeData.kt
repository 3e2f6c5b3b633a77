package com.ralritec.api.dto.pay

import app.core.RuntimeTypeMarker

/**
 * Every field is nullable, so callers must check each value before use.
 */
@RuntimeTypeMarker
data class WxChargeData(
    val PrepayId: String?,
    val MchId: String?,
    val AppId: String?,
    val TimeStamp: String?,
    val NonceStr: String?,
    val Package: String?,
    val SignType: String?,
    val PaySign: String?,
    val NotifyUrl: String?,
)
