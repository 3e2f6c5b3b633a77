package com.ralritec.api.dto.goods

import com.ralritec.api.dto.general.LocationData
import java.math.BigDecimal
import java.util.Date

/**
 * Suppresses unused warnings for properties that may never be read directly. Each date comes as a
 * Date plus a preformatted Str string, and TruckLen1 to 3 sit beside StrTruckLen in the same way.
 * Id, counts, Price and PublisherRate are non-null.
 */
@Suppress("unused")
data class GoodsDetailData(
    val Id: Int,
    val PublisherId: Long,
    val PublisherName: String?,
    val PublisherBizName: String?,
    val PublisherAvatar: String?,
    val PublisherPhone: String?,
    //发车地址
    val LoadInfo: LocationData?,
    //收货地址
    val UnLoadInfo: LocationData?,
    val ConsigneeName: String?,
    val ConsigneeCellphone: String?,
    val TotalMileage: Int,
    val TruckLen1: Int,
    val TruckLen2: Int,
    val TruckLen3: Int,
    val StrTruckLen: String?,
    val TruckModelNames: String?,
    val GoodsTypeName: String?,
    val GoodsName: String?,
    val GoodsQuantity: String?,
    val LoadDt: Date?,
    val StrLoadDt: String?,
    val LoadPeriod: String?,
    val LoadUnloadRequest: String?,
    val PayComment: String?,
    val Price: Long,
    val PriceUnit: String?,
    val Comment: String?,
    val CreateDt: Date?,
    val StrCreateDt: String?,
    val ReadCount: Int,
    val ContactCount: Int,
    val LastContactDt: Date?,
    val Status: Int,
    val IsClosed: Boolean?,
    val StrLastContactDt: String?,
    val PublisherRate: BigDecimal,
    val PublisherTotalGoods: Int,
    val PublisherTotalOrders: Int
)
