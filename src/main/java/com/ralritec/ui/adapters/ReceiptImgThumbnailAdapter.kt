/*
 * Shows one thumbnail per PhotoData in a RecyclerView with a single view type, and reports taps
 * through onPhotoClick with the tapped photo. The photos list is public and filled by callers.
 * They must notify the adapter after changing it, because nothing here does.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.ui.base.models.PhotoData
import app.view.setOnClick
import com.squareup.picasso.Picasso

class ReceiptImgThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val photos = ArrayList<PhotoData>()
    var onPhotoClick: ((PhotoData?) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // One thumbnail per photo.
        if (position < itemCount) {
            val item = photos[position]
            holder as ThumbnailViewHolder
            // A blank url starts no load. Otherwise a fixed resize query is appended to every url
            // before Picasso loads it into the thumbnail.
            if (!item.url.isBlank()) {
                Picasso.get().load(item.url + "?x-oss-process=image/resize,w_300,m_fill")
                    .into(holder.thumbnail)
            }
        }
    }

    override fun getItemCount(): Int {
        return photos.size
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
            view.setOnClick {
                // The position is looked up at tap time, so the photo passed matches the holder's
                // current place in the list.
                val photo = photos[bindingAdapterPosition]
                onPhotoClick?.invoke(photo)
            }
        }
    }
}
