/*
 * Carries one carrier application decoded by Gson: an auth mode, photo strings for identity,
 * driver, vehicle, road transport, qualification and truck documents, and a progress code.
 */
package com.ralritec.api.dto.mine

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker

/**
 * Every photo string and RejectReason may be null, while AuthMode and AuthProgress are plain Int
 * codes.
 */
@RuntimeTypeMarker
data class CarrierApplyData(
    @SerializedName("AuthMode") val authMode: Int,
    @SerializedName("IdCardPhoto") val idCardPhoto: String?,
    @SerializedName("DriverLicPhoto") val driverLicPhoto: String?,
    @SerializedName("VehicleLicPhoto") val vehicleLicPhoto: String?,
    @SerializedName("RoadTranCertPhoto") val roadTranCertPhoto: String?,
    @SerializedName("QualificationCertPhoto") val qualificationCertPhoto: String?,
    @SerializedName("TruckPhoto") val truckPhoto: String?,
    @SerializedName("AuthProgress") val authProgress: Int,
    @SerializedName("RejectReason") val rejectReason: String?
)
