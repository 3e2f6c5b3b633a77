package com.ralritec.api

import app.api.ApiServices
import com.ralritec.api.dto.BaseResponse
import com.ralritec.api.dto.mine.ReqSubmitCarrierAuthApply
import com.ralritec.api.dto.util.AgreementData

/**
 * Server calls that hand back the unwrapped value and throw with the server's message when the
 * result is false.
 */
object ApiClient {
    private fun <T> BaseResponse<T>.unwrap(): T? {
        if (!result) throw Exception(msg)
        return data
    }

    suspend fun getAgreement(code: String): AgreementData =
        ApiServices.apiService.getAgreement(code).unwrap() ?: throw Exception("协议不存在")

    /** The carrier's auth progress (0 when never applied, 1 under review, 1000 verified). */
    suspend fun getAuthStatus(): Int = ApiServices.apiService.getCarrierAuthApply().unwrap()?.authProgress ?: 0

    /** Uploads a data-URI image and returns the URL it is served at. */
    suspend fun uploadImage(dataUri: String): String =
        ApiServices.apiService.uploadImg(dataUri).unwrap() ?: throw Exception("上传图片失败")

    suspend fun submitAuth(
        authMode: Int, idCardPhoto: String?, driverLicPhoto: String?, vehicleLicPhoto: String?,
        roadTranCertPhoto: String?, qualificationCertPhoto: String?, truckPhoto: String?
    ) {
        ApiServices.apiService.submitCarrierAuthApply(
            ReqSubmitCarrierAuthApply(
                authMode, idCardPhoto, driverLicPhoto, vehicleLicPhoto,
                roadTranCertPhoto, qualificationCertPhoto, truckPhoto
            )
        ).unwrap()
    }
}
