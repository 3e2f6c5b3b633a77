package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName
import app.core.RuntimeTypeMarker
import java.util.Date

//货主评价数据
@RuntimeTypeMarker
data class AppraiseDetailData(
        /**评价id**/
        @SerializedName("Id") val id: Long,
        /**订单id**/
        @SerializedName("BizOrderId") val bizOrderId: Long,
        /**接收人**/
        @SerializedName("ReceiverId") val receiverId: Long,
        /**接收人**/
        @SerializedName("ReceiverName") val receiverName:String?,
        /**接收人**/
        @SerializedName("ReceiverAvatar") val receiverAvatar:String?,
        /**评价分数**/
        @SerializedName("Score") val score:Int,
        /**标签**/
        @SerializedName("Tags") val tags:String?,
        /**评价**/
        @SerializedName("Comment") val comment:String?,
        /**评价时间**/
        @SerializedName("CreateDt") val createDt: Date?,
        /**评价时间**/
        @SerializedName("StrCreateDt") val strCreateDt: String?,
        /**货主名称**/
        @SerializedName("ShipperName") val shipperName: String?,
        /**货主头像**/
        @SerializedName("ShipperAvatar") val shipperAvatar: String?,
        /**货主id**/
        @SerializedName("ShipperId") val shipperId: Long,
        /** 装货地 省**/
        @SerializedName("GoodsLoadProvince") val goodsLoadProvince: String?,
        /** 装货地 市**/
        @SerializedName("GoodsLoadCity") val goodsLoadCity: String?,
        /** 装货地 区**/
        @SerializedName("GoodsLoadDistrict") val goodsLoadDistrict: String?,
        /** 卸货地 省**/
        @SerializedName("GoodsUnloadProvince") val goodsUnloadProvince: String?,
        /** 卸货地 市**/
        @SerializedName("GoodsUnloadCity") val goodsUnloadCity: String?,
        /** 卸货地 区**/
        @SerializedName("GoodsUnloadDistrict") val goodsUnloadDistrict: String?,
        /** 货物类型名称**/
        @SerializedName("GoodsTypeName") val goodsTypeName: String?,
        /** 货物名称**/
        @SerializedName("GoodsName") val goodsName: String?,
        /** 货物数量**/
        @SerializedName("GoodsQuantity") val goodsQuantity: String?

)
