/*
 * Pairs a severity level with optional message text; each companion factory fixes one level, e.g.
 * warn("x") gives AlertMode(WARNING, "x").
 */
package com.ralritec.ui.base.models

data class AlertMode(
    val lvl: WarningLvl,
    val content: String?
) {

    companion object {
        fun debug(content: String?) = AlertMode(WarningLvl.DEBUGGER, content)
        fun info(content: String?) = AlertMode(WarningLvl.INFO, content)
        fun warn(content: String?) = AlertMode(WarningLvl.WARNING, content)
        fun error(content: String?) = AlertMode(WarningLvl.ERROR, content)
        fun success(content: String?) = AlertMode(WarningLvl.SUCCESS, content)
    }

    enum class WarningLvl {
        DEBUGGER, INFO, WARNING, ERROR, SUCCESS
    }
}
