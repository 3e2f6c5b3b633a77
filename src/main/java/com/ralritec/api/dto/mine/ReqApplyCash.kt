/*
 * Request body carrying a channel, a card id and a Long amount.
 */
package com.ralritec.api.dto.mine

data class ReqApplyCash(val Channel: String?, val CardId: Long, val Amount: Long)
