package com.ralritec.ui.base.models

/**
 * success is 0 after reset, 1 with a code from ok, and -1 with a message from fail.
 */
data class WxAuthResult(val success: Int, val msg: String?, val code: String?) {

    companion object {

        fun reset() = WxAuthResult(0, null, null)

        fun ok(code: String) = WxAuthResult(1, null, code)

        fun fail(msg: String) = WxAuthResult(-1, msg, null)
    }
}
