package com.ralritec.api.dto.goods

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
data class GardeTiaData(val PublishAvatar: String?,
                             val PublishName: String?,
                             val PublishPhone: String?,
                             val PublisherBizName: String?,
                             val TotalTransportDeal: Int,
                             val DepositStatus: Int,
                             val ConsignorAuth: Boolean,
                             val TotalPublish: Int,
                             val CreateDt: Date?,
                             val StrCreateDt: String?,
                             val TotalBadAppraiseTimes: Int,
                             val TotalAppraiseTimes: Int,
                             val Bad: Double,
                             val Score: Double,
                             val TotalDay: Int,
                             val CurrentDayGoods: List<PlateGoodsData>?)
