/*
 * Holds one evaluation record: pickup and delivery locations, shipper name and avatar, goods
 * details, a Type code, and an integer Score with an optional comment.
 */
package com.ralritec.api.dto.evaluate

import com.ralritec.api.dto.general.LocationData

/**
 * Only Id has a default (0); Type and Score must always be passed, and every other field may be
 * null.
 */
data class ElveBexData(
    val Id: Long = 0,

    //发货地址和收货地址
    val LoadInfo: LocationData?,
    val UnLoadInfo: LocationData?,

    //货主昵称、头像
    val ShipperName: String?,
    val ShipperAvatar: String?,

    //货物类型、货物名称、货物重量
    val GoodsTypeName: String?,
    val GoodsName: String?,
    val GoodsQuantity: String?,

    val Type: Int,

    //评分、评语
    val Score: Int,
    val Comment: String?
)
