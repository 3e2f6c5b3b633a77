/*
 * Lists cargo postings as rows with the publisher's avatar, load and unload places, a goods
 * summary, the publisher, the rate and the creation time. Row taps and call-button taps go to two
 * optional listeners. Pages of data are appended through addItems, which grows the shared items
 * list and tells RecyclerView only about the new range. Click handlers in each holder read items
 * at the holder's current adapter position, so they see the same list that binding used. Avatars
 * load through Picasso with a fixed query string appended to the stored URL.
 */
package com.ralritec.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralritec.R
import com.ralritec.api.dto.general.LocationData
import com.ralritec.api.dto.goods.PlateGoodsData
import app.view.setOnClick
import com.squareup.picasso.Picasso

class CargoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<PlateGoodsData>()

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cargo, parent, false)

        return CargoViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = items[position]

        (holder as CargoViewHolder).apply {
            // Null or blank avatar URLs start no image load and leave the avatar empty, so a
            // recycled row drops the previous entry's avatar and any load still pending for it.
            Picasso.get().cancelRequest(avatarView)
            avatarView.setImageDrawable(null)
            obj.publisherAvatar?.also {
                if (it.isNotBlank()) {
                    // The same fixed query string is appended to every avatar URL; into gets no
                    // callback, so a failed load is not reported here.
                    val url = "$it?x-oss-process=image/resize,w_110,m_fill"
                    Picasso.get().load(url).into(avatarView, null)
                }
            }

            loadView.text = formatLocation(obj.loadInfo)
            unloadView.text = formatLocation(obj.unLoadInfo)

            // Each null field becomes an empty string, so a posting with no type, name or quantity
            // still shows the separators as "  / ".
            commentView.text = "${obj.goodsTypeName ?: ""} ${obj.goodsName ?: ""} / ${obj.goodsQuantity ?: ""}"

            senderView.text = obj.publisherName
            rateView.text = obj.rate.toString()
            createDtView.text = obj.strCreateDt
        }
    }

    override fun getItemCount(): Int = items.size

    ///////////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////////

    fun addItems(datas: List<PlateGoodsData>) {
        // The old size is the first new position. With 10 items and a page of 5, RecyclerView is
        // told of 5 new rows starting at position 10, and an empty page notifies a range of 0.
        val insert = items.size

        val count = datas.size
        items.addAll(datas)

        notifyItemRangeInserted(insert, count)
    }

    fun formatLocation(data: LocationData?): String {
        if (data == null) return ""

        // A code whose last two digits are zero shows province plus city, and any other code shows
        // city plus district. For example, 330100 % 100 is 0 and gives province and city, while
        // 330106 % 100 is 6 and gives city and district. A null location gives an empty string.
        return if (data.adCode % 100 == 0L) {
            "${data.province}${data.city}"
        } else {
            "${data.city}${data.district}"
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Pass Event
    ///////////////////////////////////////////////////////////////////////////

    var itemClickListener: ((id: Long) -> Unit)? = null

    /**
     * Receives the row's publisherPhone, which may be null, so the listener has to handle a
     * missing number.
     */
    var callClickListener: ((phone: String?) -> Unit)? = null

    ///////////////////////////////////////////////////////////////////////////
    // Inner Classes
    ///////////////////////////////////////////////////////////////////////////

    inner class CargoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val avatarView = view.findViewById<ImageView>(R.id.item_cargo_avatar)
        val loadView = view.findViewById<TextView>(R.id.item_cargo_load)
        val unloadView = view.findViewById<TextView>(R.id.item_cargo_unload)
        val commentView = view.findViewById<TextView>(R.id.item_cargo_comment)
        val senderView = view.findViewById<TextView>(R.id.item_cargo_sender)
        val rateView = view.findViewById<TextView>(R.id.item_cargo_rate)
        val createDtView = view.findViewById<TextView>(R.id.item_cargo_create_dt)

        init {
            val callView = view.findViewById<ImageView>(R.id.item_cargo_call)

            view.setOnClick {
                items[bindingAdapterPosition].also {
                    itemClickListener?.invoke(it.id)
                }
            }

            callView.setOnClick {
                items[bindingAdapterPosition].also {
                    callClickListener?.invoke(it.publisherPhone)
                }
            }
        }
    }
}
