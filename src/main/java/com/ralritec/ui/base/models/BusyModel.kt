/*
 * Busy-indicator state: close() hides with empty text, show() displays a given or default message.
 */
package com.ralritec.ui.base.models

data class BusyModel(val show: Boolean, val content: String) {
    companion object {
        fun close() = BusyModel(false, "")
        fun show(txt: String = "请稍候...") = BusyModel(true, txt)
    }
}
