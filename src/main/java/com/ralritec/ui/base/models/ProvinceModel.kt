/*
 * Holds a province's code, name, coordinates and cities; only cities lacks a default.
 */
package com.ralritec.ui.base.models

import java.math.BigDecimal

data class ProvinceModel(
    val code: Long = 0L,
    val name: String? = null,
    val lng: BigDecimal = BigDecimal.ZERO,
    val lat: BigDecimal = BigDecimal.ZERO,
    val cities: List<CityModel>?
)
