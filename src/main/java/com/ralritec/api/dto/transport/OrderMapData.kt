package com.ralritec.api.dto.transport

import com.ralritec.api.dto.general.PositionData

/**
 * Load, unload and current places each carry nullable region names and a nullable position; only
 * Mileage is a non-null Int.
 */
data class OrderMapData(
    val LoadProvince: String?,
    val LoadCity: String?,
    val LoadDistrict: String?,
    val LoadLocation: PositionData?,
    val UnloadProvince: String?,
    val UnloadCity: String?,
    val UnloadDistrict: String?,
    val UnloadLocation: PositionData?,
    val Mileage: Int,
    val CurrentProvince: String?,
    val CurrentCity: String?,
    val CurrentDistrict: String?,
    val CurrentTownship: String?,
    val CurrentLocation: PositionData?,
    val DriverStartPlace: String?,

    // 当前司机的结束(到达)位置。
    val DriverEndPlace: String?
)
