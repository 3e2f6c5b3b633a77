/*
 * Request body whose two Dates are nullable, while the Take and Skip Ints are always present.
 */
package com.ralritec.api.dto.bizOrder

import app.core.RuntimeTypeMarker

import java.util.Date

@RuntimeTypeMarker
data class ReqGetPayments(
    val StartDt: Date?,
    val EndDt: Date?,
    val Take: Int,
    val Skip: Int
)
