package com.ralritec.api.dto.bankCard

import app.core.RuntimeTypeMarker

/**
 * 添加银行卡接口的请求实体
 */
@RuntimeTypeMarker
data class ReqAddBankCard(
    val DictId: Long,
    val Deposit: String?,
    val CardCode: String?,
    val Name: String?,
    val Cellphone: String?
)
