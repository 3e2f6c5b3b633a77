package com.ralritec.api.dto.security

/**
 * Only Id must be given. Every other field falls back to null, 0 or false, so a zero balance or
 * false flag may mean the value was never supplied rather than reported.
 */
data class CarrierInfoData(
    val Id: Long,
    val Name: String? = null,
    val CellPhone: String? = null,
    val PlateNo: String? = null,
    val Avatar: String? = null,
    val TruckModelName: String? = null,
    val TruckLen: Long = 0,
    val LoadWeight: Long = 0,
    val Status: Int = 0,
    val IsLock: Boolean = false,
    val IsUds: Boolean = false,
    val HasMatpay: Boolean = false,
    val HasPaypwd: Boolean = false,
    val DepositStatus: Int = 0,
    val HasDeposit: Boolean = false,
    val CarrierAuthStatus: Boolean = false,
    val CarrierAuthProgress: Int = 0,  // 认证进度
    val TotalTransportDeal: Int = 0, // 已运货单数
    val TotalCoupon: Long = 0,       // 已抢代金券
    val Balance: Long = 0,           // 主账户余额
    val ZentaDorBalance: Long = 0,   // 加油卡余额
    val DepositBalance: Long = 0,    // 保证金余额
    val FleetInviteCount: Int = 0,   // 车队邀请数目
    val RuningOrderCount: Int = 0,   // 运营中订单数目
    val MsgCounter: Int = 0,         // 消息数目
    val Score: Long = 0,             // 信誉度
    val HasWxMp: Boolean = false,    // 是否绑微信小程序
    val HasWxApp: Boolean = false,   // 是否绑定了微信应用
    val IsPublic: Boolean = false    // 是否公开
)
