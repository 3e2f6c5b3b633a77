/*
 * Title bar for root screens that inflates a layout with a title and optional scan and message
 * icons, each shown only when its boolean attribute is true. The callbacks are nullable fields
 * read at click time, so setOnScan and setOnMsg can be called after construction, and a tap with
 * no callback set is ignored.
 */
package com.ralritec.ui.components.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralritec.R
import app.view.setOnClick

class RootBarCompt(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val titleView: TextView

    private var onScan: (() -> Unit)? = null

    private var onMsg: (() -> Unit)? = null

    fun setOnScan(block: () -> Unit) { onScan = block }

    fun setOnMsg(block: () -> Unit) { onMsg = block }

    /**
     * Null is ignored and the previous title kept, while an empty string clears the text.
     */
    fun setTitle(title: String?) {
        if (null != title) {
            titleView.text = title
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.com_root_bar, this, true)
        titleView = findViewById(R.id.com_root_bar_title)
        val scanView = findViewById<ImageView>(R.id.com_root_bar_scan)
        val msgView = findViewById<ImageView>(R.id.com_root_bar_msg)

        // Without attributes, both icons keep whatever visibility the layout gives them; an empty
        // titleText also leaves the layout's title in place.
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RootBarCompt)
            val title = array.getString(R.styleable.RootBarCompt_titleText)
            if (!TextUtils.isEmpty(title)) {
                titleView.text = title
            }
            scanView.visibility = if (array.getBoolean(R.styleable.RootBarCompt_scanIcon, false)) View.VISIBLE else View.GONE
            msgView.visibility = if (array.getBoolean(R.styleable.RootBarCompt_msgIcon, false)) View.VISIBLE else View.GONE
            array.recycle()
        }

        scanView.setOnClick {
            onScan?.invoke()
        }

        msgView.setOnClick {
            onMsg?.invoke()
        }
    }
}
