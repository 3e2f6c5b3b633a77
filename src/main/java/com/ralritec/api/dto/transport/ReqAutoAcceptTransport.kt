/*
 * Immutable request payload that carries only a goods ID and is compared by value.
 */
package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class ReqAutoAcceptTransport(
    val GoodsId: Long
)
