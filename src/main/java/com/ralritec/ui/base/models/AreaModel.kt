/*
 * Holds one area's code, name and coordinates, each with a default.
 */
package com.ralritec.ui.base.models

import java.math.BigDecimal

data class AreaModel(
    val code: Long = 0L,
    val name: String? = null,
    val lng: BigDecimal = BigDecimal.ZERO,
    val lat: BigDecimal = BigDecimal.ZERO
)
