/*
 * Holds a nullable receipt image path alongside a boolean ServerFlag.
 */
package com.ralritec.ui.base.models

data class ReceiptImgModel(val Path: String?, val ServerFlag: Boolean)
