/*
 * Carries the route, shipper, goods, deposit and carrier details read from JSON by Gson, with each
 * property bound to the PascalCase key named in its annotation.
 */
package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName

/**
 * Text fields are nullable, so an absent key reads as null; depositStatus and consignorAuth are
 * primitives, so an absent key leaves 0 or false.
 */
data class EvaluateInitData(
    @SerializedName("LoadProvince") val loadProvince: String?,
    @SerializedName("LoadCity") val loadCity: String?,
    @SerializedName("UnloadProvince") val unloadProvince: String?,
    @SerializedName("UnloadCity") val unloadCity: String?,
    @SerializedName("ShipperAvatar") val shipperAvatar: String?,
    @SerializedName("ShipperName") val shipperName: String?,
    @SerializedName("GoodsTypeName") val goodsTypeName: String?,
    @SerializedName("GoodsName") val goodsName: String?,
    @SerializedName("GoodsQuantity") val goodsQuantity: String?,
    @SerializedName("DepositStatus") val depositStatus: Int,
    @SerializedName("ConsignorAuth") val consignorAuth: Boolean,
    @SerializedName("CarrierAvatar") val carrierAvatar: String?,
    @SerializedName("CarrierPlateNo") val carrierPlateNo: String?,
    @SerializedName("CarrierName") val carrierName: String?
)
