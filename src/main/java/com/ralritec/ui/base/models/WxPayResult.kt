/*
 * Pay outcome codes: 0 after reset, 1 from ok, -1 from fail carrying errorContent.
 */
package com.ralritec.ui.base.models

data class WxPayResult(val success: Int, val errorContent: String?) {

    companion object {

        fun reset() = WxPayResult(0, null)

        fun ok() = WxPayResult(1, null)

        fun fail(content: String) = WxPayResult(-1, content)
    }
}
