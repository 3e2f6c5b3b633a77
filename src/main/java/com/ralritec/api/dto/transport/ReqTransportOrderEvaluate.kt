/*
 * Order evaluation payload where the order ID and score are required, while the comment and tags
 * may be null.
 */
package com.ralritec.api.dto.transport

import app.core.RuntimeTypeMarker

@RuntimeTypeMarker
data class ReqTransportOrderEvaluate(
    /** 订单号  */
    val BizOrderId: Long,
    /** 评价星级  */
    val Score: Int,

    val Comment: String?,

    val Tags: String?
)
