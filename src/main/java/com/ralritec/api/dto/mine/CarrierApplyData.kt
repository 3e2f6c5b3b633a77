package com.ralritec.api.dto.mine

import app.core.RuntimeTypeMarker

/**
 * The photos and RejectReason may each be null, while AuthMode and AuthProgress are non-null Ints.
 */
@RuntimeTypeMarker
data class CarrierApplyData(
    val AuthMode: Int,
    val IdCardPhoto: String?,
    val DriverLicPhoto: String?,
    val VehicleLicPhoto: String?,
    val RoadTranCertPhoto: String?,
    val QualificationCertPhoto: String?,
    val TruckPhoto: String?,
    val AuthProgress: Int,
    val RejectReason: String?
)
