/*
 * Holds one goods listing read from JSON. Gson's @SerializedName maps each capitalized key, such
 * as "PublisherId", onto its Kotlin property. The publisher, the load and unload LocationData, the
 * goods details, the counters and a BigDecimal rate travel together in one immutable data class.
 */
package com.ralritec.api.dto.goods

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData
import java.math.BigDecimal
import java.util.Date

/**
 * The creation and last-contact times each come twice, as a Date and as a separate string field.
 * Only id, publisherId, readCount, contactCount and rate are declared non-null.
 */
@RuntimeTypeMarker
data class PlateGoodsData(
    @SerializedName("Id") val id: Long,
    @SerializedName("PublisherId") val publisherId: Long,
    @SerializedName("PublisherName") val publisherName: String?,
    @SerializedName("PublisherBizName") val publisherBizName: String?,
    @SerializedName("PublisherAvatar") val publisherAvatar: String?,
    @SerializedName("PublisherPhone") val publisherPhone: String?,
    @SerializedName("LoadInfo") val loadInfo: LocationData?,
    @SerializedName("UnLoadInfo") val unLoadInfo: LocationData?,
    @SerializedName("GoodsTypeName") val goodsTypeName: String?,
    @SerializedName("GoodsName") val goodsName: String?,
    @SerializedName("GoodsQuantity") val goodsQuantity: String?,
    @SerializedName("LoadUnloadRequest") val loadUnloadRequest: String?,
    @SerializedName("PayComment") val payComment: String?,
    @SerializedName("CreateDt") val createDt: Date?,
    @SerializedName("StrCreateDt") val strCreateDt: String?,
    @SerializedName("ReadCount") val readCount: Int,
    @SerializedName("ContactCount") val contactCount: Int,
    @SerializedName("LastContactDt") val lastContactDt: Date?,
    @SerializedName("StrLastContactDt") val strLastContactDt: String?,
    @SerializedName("Rate") val rate: BigDecimal
)
