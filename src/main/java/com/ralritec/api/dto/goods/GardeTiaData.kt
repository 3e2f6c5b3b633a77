package com.ralritec.api.dto.goods

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.util.Date

/**
 * 货源相关货主信息
 * @property PublishAvatar 货主头像
 * @property PublishName 联系人
 * @property PublishPhone 手机号码
 * @property PublisherBizName 货主昵称 或者 商家名称
 * @property TotalTransportDeal 总成交量
 * @property DepositStatus 保证金状态
 * @property ConsignorAuth 是否货主认证
 * @property TotalPublish 总发布
 * @property CreateDt 注册时间
 * @property StrCreateDt string 注册时间
 * @property TotalBadAppraiseTimes 差评次数
 * @property TotalAppraiseTimes 评价次数
 * @property Bad 差评率
 * @property Score 总评
 * @property TotalDay 总服务天数
 * @property CurrentDayGoods 当日货源信息
 */
@RuntimeTypeMarker
data class GardeTiaData(@SerializedName("PublishAvatar") val publishAvatar: String?,
                             @SerializedName("PublishName") val publishName: String?,
                             @SerializedName("PublishPhone") val publishPhone: String?,
                             @SerializedName("PublisherBizName") val publisherBizName: String?,
                             @SerializedName("TotalTransportDeal") val totalTransportDeal: Int,
                             @SerializedName("DepositStatus") val depositStatus: Int,
                             @SerializedName("ConsignorAuth") val consignorAuth: Boolean,
                             @SerializedName("TotalPublish") val totalPublish: Int,
                             @SerializedName("CreateDt") val createDt: Date?,
                             @SerializedName("StrCreateDt") val strCreateDt: String?,
                             @SerializedName("TotalBadAppraiseTimes") val totalBadAppraiseTimes: Int,
                             @SerializedName("TotalAppraiseTimes") val totalAppraiseTimes: Int,
                             @SerializedName("Bad") val bad: Double,
                             @SerializedName("Score") val score: Double,
                             @SerializedName("TotalDay") val totalDay: Int,
                             @SerializedName("CurrentDayGoods") val currentDayGoods: List<PlateGoodsData>?)
