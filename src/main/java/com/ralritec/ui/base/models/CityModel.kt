/*
 * A city's code, name, coordinates and areas; areas has no default and may be null.
 */
package com.ralritec.ui.base.models

import java.math.BigDecimal

data class CityModel(
    val code: Long = 0L,
    val name: String? = null,
    val lng: BigDecimal = BigDecimal.ZERO,
    val lat: BigDecimal = BigDecimal.ZERO,
    val areas: List<AreaModel>?
)
