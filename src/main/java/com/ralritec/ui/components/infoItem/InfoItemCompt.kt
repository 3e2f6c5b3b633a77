/*
 * Inflates a label-and-value row into this layout and fills both texts from optional XML
 * attributes. It keeps the value TextView so setValue can replace the text later, and a null or
 * empty value shows a fixed placeholder instead.
 */
package com.ralritec.ui.components.infoItem

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R

class InfoItemCompt(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var valueView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.com_info_item, this, true)
        valueView = findViewById(R.id.item_value)

        attrs?.let {
            // The TypedArray is recycled at the end of this block. An empty label or value
            // attribute leaves the layout's own text in place.
            val typeArray = context.obtainStyledAttributes(it, R.styleable.InfoItemCompt)
            // Label
            typeArray.getString(R.styleable.InfoItemCompt_itemLabel)?.let { label ->
                if (!TextUtils.isEmpty(label)) {
                    findViewById<TextView>(R.id.item_label)?.let { textView ->
                        textView.text = label
                    }
                }
            }

            // Value
            typeArray.getString(R.styleable.InfoItemCompt_itemValue)?.let { value ->
                if (!TextUtils.isEmpty(value)) {
                    // valueView is set above whatever the attributes, so setValue works without
                    // the value attribute too.
                    valueView?.text = value
                }
            }
            typeArray.recycle()
        }
    }

    fun setValue(value: String?) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so both take the
        // placeholder branch.
        if (TextUtils.isEmpty(value)) {
            valueView?.text = "无"
        } else {
            valueView?.text = value
        }
    }
}
