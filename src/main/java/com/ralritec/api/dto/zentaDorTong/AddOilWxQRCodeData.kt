package com.ralritec.api.dto.zentaDorTong

/**
 * QrCode is nullable, so callers must handle a missing code.
 */
data class AddOilWxQRCodeData(
        val QrCode:String?
)
