package com.ralritec.api.dto.zentaDorTong

/**
 * Only Info may be null; Amount and BizOrderId are Long.
 */
data class AddOilInfoData(
    val Info:String?,
    val Progress: Int,
    val Amount: Long,
    val BizOrderId:Long
)
