/*
 * Maps a carrier's account profile from JSON with PascalCase keys onto Kotlin properties through
 * Gson's SerializedName annotations. It gathers identity and truck details, account and binding
 * flags, several balances and activity counters into one immutable value.
 */
package com.ralritec.api.dto.security

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so the class has no no-arg constructor and Gson builds it without
 * running the constructor. Missing keys then get JVM zero values, which here match the declared
 * defaults of null, 0 and false. A missing Id therefore yields 0 rather than an error, and amounts
 * and counters are stored as given, with no unit conversion.
 */
data class CarrierInfoData(
    @SerializedName("Id") val id: Long,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("CellPhone") val cellPhone: String? = null,
    @SerializedName("PlateNo") val plateNo: String? = null,
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("TruckModelName") val truckModelName: String? = null,
    @SerializedName("TruckLen") val truckLen: Long = 0,
    @SerializedName("LoadWeight") val loadWeight: Long = 0,
    @SerializedName("Status") val status: Int = 0,
    @SerializedName("IsLock") val isLock: Boolean = false,
    @SerializedName("IsUds") val isUds: Boolean = false,
    @SerializedName("HasMatpay") val hasMatpay: Boolean = false,
    @SerializedName("HasPaypwd") val hasPaypwd: Boolean = false,
    @SerializedName("DepositStatus") val depositStatus: Int = 0,
    @SerializedName("HasDeposit") val hasDeposit: Boolean = false,
    @SerializedName("CarrierAuthStatus") val carrierAuthStatus: Boolean = false,
    @SerializedName("CarrierAuthProgress") val carrierAuthProgress: Int = 0,  // 认证进度
    @SerializedName("TotalTransportDeal") val totalTransportDeal: Int = 0, // 已运货单数
    @SerializedName("TotalCoupon") val totalCoupon: Long = 0,       // 已抢代金券
    @SerializedName("Balance") val balance: Long = 0,           // 主账户余额
    @SerializedName("ZentaDorBalance") val zentaDorBalance: Long = 0,   // 加油卡余额
    @SerializedName("DepositBalance") val depositBalance: Long = 0,    // 保证金余额
    @SerializedName("FleetInviteCount") val fleetInviteCount: Int = 0,   // 车队邀请数目
    @SerializedName("RuningOrderCount") val runingOrderCount: Int = 0,   // 运营中订单数目
    @SerializedName("MsgCounter") val msgCounter: Int = 0,         // 消息数目
    @SerializedName("Score") val score: Long = 0,             // 信誉度
    @SerializedName("HasWxMp") val hasWxMp: Boolean = false,    // 是否绑微信小程序
    @SerializedName("HasWxApp") val hasWxApp: Boolean = false,   // 是否绑定了微信应用
    @SerializedName("IsPublic") val isPublic: Boolean = false    // 是否公开
)
