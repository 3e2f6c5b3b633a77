package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.ui.base.models.PhotoData
import f3.t0_2
import l2.s_2

/**
 * Shows thumbnails of receipt photos and reports the tapped photo through onPhotoClick.
 */
class ReceiptImgThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos = ArrayList<PhotoData>()
    var onPhotoClick: ((PhotoData?) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The count is one more than the photo list, and the final position is left unbound.
        if (position < itemCount - 1) {
            val item = photos[position]
            holder as ThumbnailViewHolder
            if (!item.url.isBlank()) {
                // Loads a 300-wide resized copy and skips blank URLs.
                s_2.d().e(item.url + "?x-oss-process=image/resize,w_300,m_fill")
                    .a(holder.thumbnail, null)
            }
        }
    }

    override fun getItemCount(): Int {
        return photos.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_receipt_image_thumbnail, parent, false)
        return ThumbnailViewHolder(view)
    }

    inner class ThumbnailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail = view.findViewById<ImageView>(R.id.receipt_image_thumbnail_item)

        init {
            t0_2.s(view) {
                // The position is looked up at click time, not when the holder was created.
                val r = photos[bindingAdapterPosition]
                onPhotoClick?.invoke(r)
            }
        }
    }
}
