/*
 * A card shows a consignor's avatar, name, rate, company and order and cargo counts, all filled by
 * setGardeTia from a GardeTia object. It keeps that object's consignorId and passes it to
 * onItemClick when the card is tapped. Until setGardeTia runs, the fields show the layout's
 * defaults.
 */
package com.ralritec.ui.components.gardeTia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import com.squareup.picasso.Picasso
import app.consignor.GardeTia
import app.view.setOnClick

class GardeTiaCompt(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val avatarView: ImageView
    private val nameView: TextView
    private val rateView: TextView
    private val companyView: TextView
    private val orderCountView: TextView
    private val cargoCountView: TextView
    /**
     * Stays 0 until setGardeTia runs, so an earlier tap reports 0.
     */
    private var consignorId = 0L
    var onItemClick: ((consignorId: Long) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.com_consignor_info, this, true)
        avatarView = findViewById(R.id.com_consignor_avatar)
        nameView = findViewById(R.id.com_consignor_name)
        rateView = findViewById(R.id.com_consignor_rate)
        companyView = findViewById(R.id.com_company_name)
        orderCountView = findViewById(R.id.com_consignor_order_count)
        cargoCountView = findViewById(R.id.com_consignor_cargo_count)
        // The id is read at tap time, so the tap reports the most recently set consignor.
        view.setOnClick {
            onItemClick?.invoke(consignorId)
        }
    }

    fun setGardeTia(data: GardeTia) {
        consignorId = data.consignorId

        val avatar = data.consignorAvatar
        // A null avatar skips loading and leaves whatever image the view already shows.
        if (avatar != null) {
            // Appends a resize query to the avatar URL and loads it asynchronously into avatarView
            // with no callback.
            Picasso.get()
                    .load(avatar + "?x-oss-process=image/resize,w_110,m_fill")
                    .into(avatarView, null)
        }
        nameView.text = data.consignorName
        rateView.text = data.consignorRate.toString()
        companyView.text = data.companyName
        // The company row collapses when the name is null or empty, by checking the text just
        // assigned.
        companyView.visibility = if (companyView.text.length > 0) View.VISIBLE else View.GONE
        // Counts get a unit suffix, so for example 12 orders shows as "12单".
        orderCountView.text = data.consignorOrderCount.toString() + "单"
        cargoCountView.text = data.consignorCargoCount.toString() + "条"
    }
}
