/*
 * A settings-style row shows an optional icon, a title, a content text and an optional link arrow,
 * all set from XML attributes, and forwards taps anywhere on the row to onCellClick. After
 * inflation, setCanLink and setContent change the arrow and the content text.
 */
package com.ralritec.ui.components.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralritec.R
import app.view.setOnClick

class CellCompt(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val linkIcon: ImageView
    private val contentView: TextView
    /**
     * Null means taps do nothing; it is read at click time, so it can be set after construction.
     */
    var onCellClick: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.com_cell, this, true)
        val cellIcon = view.findViewById<ImageView>(R.id.com_cell_icon)
        val cellTitle = view.findViewById<TextView>(R.id.com_cell_title)
        linkIcon = view.findViewById(R.id.com_cell_link)
        contentView = view.findViewById(R.id.com_cell_content)
        attrs?.let {
            val attribute = context.obtainStyledAttributes(it, R.styleable.CellCompt)
            linkIcon.visibility = if (attribute.getBoolean(R.styleable.CellCompt_cellLink, false)) View.VISIBLE else View.GONE
            // An absent attribute yields -1, which falls into the hidden-icon branch below.
            val iconResId = attribute.getResourceId(R.styleable.CellCompt_cellIcon, -1)
            if (iconResId < 0) {
                cellIcon.visibility = View.GONE
            } else {
                cellIcon.setImageResource(iconResId)
                cellIcon.visibility = View.VISIBLE
            }
            // A null or blank title leaves whatever text the layout itself supplies.
            attribute.getString(R.styleable.CellCompt_cellTitle).let { titleText ->
                if (!titleText.isNullOrBlank()) {
                    cellTitle.text = titleText
                }
            }
            attribute.recycle()
        }
        // Because inflate attaches to this layout, view is the root itself, so the whole row is
        // tappable.
        view.setOnClick {
            onCellClick?.invoke()
        }
    }

    fun setCanLink(canLink: Boolean) {
        linkIcon.visibility = if (canLink) View.VISIBLE else View.GONE
    }

    fun setContent(content: String?) {
        // Null and blank both clear the text, so earlier content never lingers.
        if (content.isNullOrBlank()) {
            contentView.text = ""
        } else {
            contentView.text = content
        }
    }
}
