/*
 * Holds a download's byte counts and derives percent progress.
 */
package com.ralritec.ui.base.models

data class DownloadModel(
    val totalSize: Long,
    val currentSize: Long
) {

    /**
     * E.g. 250 of 1000 gives 25; division truncates, and a zero total yields 0.
     */
    val progress: Int get() = if (totalSize == 0L) 0 else ((currentSize * 100) / totalSize).toInt()
}
