/*
 * Holds the one QrCode value that Gson reads from JSON, as a nullable string.
 */
package com.ralritec.api.dto.zentaDorTong

import com.google.gson.annotations.SerializedName

data class AddOilWxQRCodeData(
        @SerializedName("QrCode") val qrCode:String?
)
