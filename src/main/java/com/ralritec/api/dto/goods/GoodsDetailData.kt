/*
 * Holds one goods listing as Gson decodes it from a JSON object whose PascalCase keys are mapped
 * onto camelCase properties through @SerializedName. The listing groups publisher identity and
 * statistics, the load and unload locations as LocationData, truck and goods requirements, the
 * schedule, the price with its unit, and read and contact counters. Instances are immutable, so a
 * changed listing means building a new copy. Gson's default reflective adapter sets fields
 * directly and does not run Kotlin's null checks, so an absent key leaves Int, Long and Boolean
 * fields at zero or false and object-typed fields null. The declared non-null BigDecimal
 * publisherRate is among those object-typed fields.
 */
package com.ralritec.api.dto.goods

import com.google.gson.annotations.SerializedName
import com.ralritec.api.dto.general.LocationData
import java.math.BigDecimal
import java.util.Date

/**
 * Silences unused-property warnings, because nothing in this file reads the properties itself.
 */
@Suppress("unused")
data class GoodsDetailData(
    @SerializedName("Id") val id: Int,
    @SerializedName("PublisherId") val publisherId: Long,
    @SerializedName("PublisherName") val publisherName: String?,
    @SerializedName("PublisherBizName") val publisherBizName: String?,
    @SerializedName("PublisherAvatar") val publisherAvatar: String?,
    @SerializedName("PublisherPhone") val publisherPhone: String?,
    //发车地址
    @SerializedName("LoadInfo") val loadInfo: LocationData?,
    //收货地址
    @SerializedName("UnLoadInfo") val unLoadInfo: LocationData?,
    @SerializedName("ConsigneeName") val consigneeName: String?,
    @SerializedName("ConsigneeCellphone") val consigneeCellphone: String?,
    @SerializedName("TotalMileage") val totalMileage: Int,
    @SerializedName("TruckLen1") val truckLen1: Int,
    @SerializedName("TruckLen2") val truckLen2: Int,
    @SerializedName("TruckLen3") val truckLen3: Int,
    @SerializedName("StrTruckLen") val strTruckLen: String?,
    @SerializedName("TruckModelNames") val truckModelNames: String?,
    @SerializedName("GoodsTypeName") val goodsTypeName: String?,
    @SerializedName("GoodsName") val goodsName: String?,
    @SerializedName("GoodsQuantity") val goodsQuantity: String?,
    @SerializedName("LoadDt") val loadDt: Date?,
    @SerializedName("StrLoadDt") val strLoadDt: String?,
    @SerializedName("LoadPeriod") val loadPeriod: String?,
    @SerializedName("LoadUnloadRequest") val loadUnloadRequest: String?,
    @SerializedName("PayComment") val payComment: String?,
    @SerializedName("Price") val price: Long,
    @SerializedName("PriceUnit") val priceUnit: String?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("CreateDt") val createDt: Date?,
    @SerializedName("StrCreateDt") val strCreateDt: String?,
    @SerializedName("ReadCount") val readCount: Int,
    @SerializedName("ContactCount") val contactCount: Int,
    @SerializedName("LastContactDt") val lastContactDt: Date?,
    @SerializedName("Status") val status: Int,
    @SerializedName("IsClosed") val isClosed: Boolean?,
    @SerializedName("StrLastContactDt") val strLastContactDt: String?,
    @SerializedName("PublisherRate") val publisherRate: BigDecimal,
    @SerializedName("PublisherTotalGoods") val publisherTotalGoods: Int,
    @SerializedName("PublisherTotalOrders") val publisherTotalOrders: Int
)
