package com.ralritec.api.dto.zentaDorTong

import java.util.Date

/**
 * Keeps CreateDt as a Date and StrCreateDt as text; either may be null.
 */
data class ZentaDorTongOrderData(
    val Id: Long,
    val OrderCode: String?,
    val FuelStationName:String?,
    val Operator:String?,
    val Amount: Long,
    val Progress: Int,
    val CreateDt: Date?,
    val StrCreateDt: String?
)
