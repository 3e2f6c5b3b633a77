package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker
import java.util.Date

//货主评价数据
@RuntimeTypeMarker
data class AppraiseDetailData(
        /**评价id**/
        val Id: Long,
        /**订单id**/
        val BizOrderId: Long,
        /**接收人**/
        val ReceiverId: Long,
        /**接收人**/
        val ReceiverName:String?,
        /**接收人**/
        val ReceiverAvatar:String?,
        /**评价分数**/
        val Score:Int,
        /**标签**/
        val Tags:String?,
        /**评价**/
        val Comment:String?,
        /**评价时间**/
        val CreateDt: Date?,
        /**评价时间**/
        val StrCreateDt: String?,
        /**货主名称**/
        val ShipperName: String?,
        /**货主头像**/
        val ShipperAvatar: String?,
        /**货主id**/
        val ShipperId: Long,
        /** 装货地 省**/
        val GoodsLoadProvince: String?,
        /** 装货地 市**/
        val GoodsLoadCity: String?,
        /** 装货地 区**/
        val GoodsLoadDistrict: String?,
        /** 卸货地 省**/
        val GoodsUnloadProvince: String?,
        /** 卸货地 市**/
        val GoodsUnloadCity: String?,
        /** 卸货地 区**/
        val GoodsUnloadDistrict: String?,
        /** 货物类型名称**/
        val GoodsTypeName: String?,
        /** 货物名称**/
        val GoodsName: String?,
        /** 货物数量**/
        val GoodsQuantity: String?

)
