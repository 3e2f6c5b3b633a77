/*
 * Request body with a single Long Amount, capitalized like the JSON keys that the other types map
 * through @SerializedName.
 */
package com.ralritec.api.dto.zentaDorTong

data class ReqCreateFuelStationRechargeOrder(
        val Amount:Long
)
