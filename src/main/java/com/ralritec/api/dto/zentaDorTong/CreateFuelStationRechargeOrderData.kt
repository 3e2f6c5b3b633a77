package com.ralritec.api.dto.zentaDorTong

/**
 * Id and Amount are non-null Long; code and name may be null.
 */
data class CreateFuelStationRechargeOrderData(
        val BizOrderId: Long,
        val BizOrderCode: String?,
        val Name:String?,
        val Amount:Long
)
