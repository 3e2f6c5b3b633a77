/*
 * Request body holding only an Amount, typed Long, under PascalCase.
 */
package com.ralritec.api.dto.mine

data class ReqCreateRechargeOrder(val Amount: Long)
