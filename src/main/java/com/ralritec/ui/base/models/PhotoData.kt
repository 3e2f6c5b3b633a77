/*
 * Adapts a url to the image viewer's Photo interface, returning itself as extra and letting
 * itemType choose the view kind.
 */
package com.ralritec.ui.base.models

import com.github.iielse.imageviewer.core.Photo
import java.util.regex.Pattern

data class PhotoData(
    val id: Long,
    val url: String,
    val subsampling: Boolean = false
) : Photo {

    override fun id(): Long = id

    override fun extra(): Any = this

    // 3 for a video url, 2 for a subsampled image, 1 for a plain image
    override fun itemType(): Int {
        // Whole-string, case-sensitive match: an upper-case extension or a trailing query string
        // falls through to the image types.
        val videoPattern =
            Pattern.compile(".+(://).+\\.(mp4|wmv|avi|mpeg|rm|rmvb|flv|3gp|mov|mkv|mod|)")
        return if (videoPattern.matcher(url).matches()) {
            3
        } else {
            if (subsampling) {
                2
            } else {
                1
            }
        }
    }
}
