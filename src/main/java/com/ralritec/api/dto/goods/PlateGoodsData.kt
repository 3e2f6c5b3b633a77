package com.ralritec.api.dto.goods

import app.core.RuntimeTypeMarker
import com.ralritec.api.dto.general.LocationData
import java.math.BigDecimal
import java.util.Date

/**
 * Equality includes Rate, and BigDecimal equality counts scale, so 1.0 and 1.00 make otherwise
 * equal instances unequal. Nothing here keeps CreateDt and StrCreateDt in step.
 */
@RuntimeTypeMarker
data class PlateGoodsData(
    val Id: Long,
    val PublisherId: Long,
    val PublisherName: String?,
    val PublisherBizName: String?,
    val PublisherAvatar: String?,
    val PublisherPhone: String?,
    val LoadInfo: LocationData?,
    val UnLoadInfo: LocationData?,
    val GoodsTypeName: String?,
    val GoodsName: String?,
    val GoodsQuantity: String?,
    val LoadUnloadRequest: String?,
    val PayComment: String?,
    val CreateDt: Date?,
    val StrCreateDt: String?,
    val ReadCount: Int,
    val ContactCount: Int,
    val LastContactDt: Date?,
    val StrLastContactDt: String?,
    val Rate: BigDecimal
)
