/*
 * Request body for unbinding a card, with properties named exactly as the JSON keys.
 */
package com.ralritec.api.dto.bankCard

import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
//! 用户银行卡解绑
data class ReqRemoveBankCard(
    //! 用户银行卡id
    val Id: Long,
    //! 交易密码
    val PayPwd: String?
)
