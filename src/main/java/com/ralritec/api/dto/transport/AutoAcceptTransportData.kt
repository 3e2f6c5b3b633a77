package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker

/**
 * Auto-accept transport data; OrderId is a required Long, never null.
 */
@RuntimeTypeMarker
data class AutoAcceptTransportData(
        val OrderId : Long
)
