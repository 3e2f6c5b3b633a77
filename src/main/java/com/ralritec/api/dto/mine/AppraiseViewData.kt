package com.ralritec.api.dto.mine

import app.core.RuntimeTypeMarker

/**
 * Only Avatar may be null. Every count and score is non-null, so each must be present when built.
 */
@RuntimeTypeMarker
data class AppraiseViewData(
    val Avatar: String?,
    val ReceiveAll: Int,
    val ReceiveGood: Int,
    val ReceiveMedium: Int,
    val ReceiveBad: Int,
    val SendAll: Int,
    val SendGood: Int,
    val SendMedium: Int,
    val SendBad: Int,
    val Score: Double,
    val Good: Double,
    val Medium: Double,
    val Bad: Double,
    val CarrierScore: Double,
    val CarrierGood: Double,
    val CarrierMedium: Double,
    val CarrierBad: Double
)
