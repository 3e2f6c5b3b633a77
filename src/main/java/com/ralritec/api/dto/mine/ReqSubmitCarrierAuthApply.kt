/*
 * Request body pairing an Int AuthMode with six photo strings, each of which may be null.
 */
package com.ralritec.api.dto.mine

data class ReqSubmitCarrierAuthApply(
    val AuthMode: Int,
    val IdCardPhoto: String?,
    val DriverLicPhoto: String?,
    val VehicleLicPhoto: String?,
    val RoadTranCertPhoto: String?,
    val QualificationCertPhoto: String?,
    val TruckPhoto: String?,
)
