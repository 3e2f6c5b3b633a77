/*
 * Feeds advertisement images to a banner. Each page is a full-size, center-cropped ImageView whose
 * picture Picasso loads from the AdData image URL.
 */
package com.ralritec.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.api.dto.util.AdData
import com.youth.banner.adapter.BannerAdapter
import com.squareup.picasso.Picasso

/**
 * Items reach the base adapter typed as Any?, so onBindView casts each one back to AdData.
 */
class AdBannerAdapter(items: List<AdData>?) :
    BannerAdapter<Any?, RecyclerView.ViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val iv = ImageView(parent?.context)
        iv.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        return AdBannerViewHolder(iv)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: Any?, position: Int, size: Int) {
        // The cast holds because onCreateHolder only creates AdBannerViewHolder.
        val bannerHolder = holder as AdBannerViewHolder?
        val adData = data as AdData?
        if (!adData?.imageUrl.isNullOrBlank()) {
            Picasso.get().load(adData?.imageUrl.toString())
                .into(bannerHolder?.imageView, null)

        }
    }

    inner class AdBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView as ImageView
    }
}
