/*
 * Compound view showing load and unload locations, each as a region line and a town-plus-detail
 * line, with map-button taps forwarded to onMapClick; setAddressLine fills the texts via
 * formatLocation.
 */
package com.ralritec.ui.components.addressLine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import com.ralritec.api.dto.general.AddressLineData
import com.ralritec.api.dto.general.LocationData
import app.view.setOnClick

class AddressLineCompt(ct: Context, attrs: AttributeSet?) : ConstraintLayout(ct, attrs, 0) {
	init {
		LayoutInflater.from(ct).inflate(R.layout.com_address_line, this, true)
	}

	/**
	 * Must follow the inflating init: initialisers run in order, so earlier lookups would return
	 * null.
	 */
	val loadAddress: TextView = findViewById(R.id.com_al_load_address)
	val loadAddressDetail: TextView = findViewById(R.id.com_al_load_address_detail)
	val unloadAddress: TextView = findViewById(R.id.com_al_unload_address)
	val unloadAddressDetail: TextView = findViewById(R.id.com_al_unload_address_detail)
	var onMapClick: (() -> Unit)? = null

	/**
	 * adCode divisible by 100, e.g. 310100, yields province+city; 310115 yields city+district;
	 * null yields empty.
	 */
	fun formatLocation(data: LocationData?): String =
		if (data == null) ""
		else if (data.adCode % 100 == 0L) "${data.province}${data.city}"
		else "${data.city}${data.district}"


	init {
		findViewById<ImageView>(R.id.com_addr_line_map_btn).setOnClick {
			onMapClick?.invoke()
		}
	}

	fun setAddressLine(data: AddressLineData) {
		loadAddress.text = formatLocation(data.loadLocation)
		// A null location empties the region text but leaves its detail text as it was.
		data.loadLocation?.run {
			loadAddressDetail.text = "${town ?: ""} ${detail ?: ""}"
		}
		unloadAddress.text = formatLocation(data.unLoadLocation)
		data.unLoadLocation?.run {
			unloadAddressDetail.text = "${town ?: ""} ${detail ?: ""}"
		}
	}
}
