/*
 * Shows an uploaded image thumbnail or, while no image is set, a cover view in its place.
 * Assigning url swaps the cover for the image and loads the thumbnail through Picasso.
 */
package com.ralritec.ui.components.upload

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import com.squareup.picasso.Picasso

class ImageUploadCompt(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val imageView: ImageView

    private val coverView: LinearLayout

    private var urlValue: String? = null

    var url: String?
        get() = urlValue
        set(value) {
            // Null or empty values are ignored, keeping the earlier url and visibility; for
            // "a.jpg" the request becomes "a.jpg?x-oss-process=image/resize,w_110,m_fill".
            if (!TextUtils.isEmpty(value)) {
                urlValue = value
                // Load a 110px-wide thumbnail through the OSS image-resize parameter
                Picasso.get().load("$value?x-oss-process=image/resize,w_110,m_fill").into(imageView, null)
                imageView.visibility = View.VISIBLE
                coverView.visibility = View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.com_image_upload, this, true)
        imageView = findViewById(R.id.com_img_upload_img)
        coverView = findViewById(R.id.com_img_upload_cover)
        imageView.visibility = View.GONE
        coverView.visibility = View.VISIBLE

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ImageUploadCompt)
            val url = array.getString(R.styleable.ImageUploadCompt_uploadUrl)
            if (!TextUtils.isEmpty(url)) {
                // The value is only stored here, without loading it, so the cover stays visible
                // until url is assigned.
                urlValue = url
            }
            array.recycle()
        }
    }

}
