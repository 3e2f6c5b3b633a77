package com.ralritec.api.dto.transport

/**
 * Only DepositStatus and ConsignorAuth are non-null; every text field, including GoodsQuantity,
 * may be null.
 */
data class EvaluateInitData(
    val LoadProvince: String?,
    val LoadCity: String?,
    val UnloadProvince: String?,
    val UnloadCity: String?,
    val ShipperAvatar: String?,
    val ShipperName: String?,
    val GoodsTypeName: String?,
    val GoodsName: String?,
    val GoodsQuantity: String?,
    val DepositStatus: Int,
    val ConsignorAuth: Boolean,
    val CarrierAvatar: String?,
    val CarrierPlateNo: String?,
    val CarrierName: String?
)
