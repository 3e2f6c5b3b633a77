/*
 * Builds a title bar from an inflated layout with a title, a back icon and a right-hand button,
 * configured first by XML attributes and later by the setters. Click handlers are wired once in
 * init and only forward to the lambdas stored through setCmdBackListener and
 * setCmdRightBtnListener, so listeners can be supplied at any time after construction.
 */
package com.ralritec.ui.components.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralritec.R
import app.view.setOnClick

class ActBarCompt(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val titleView: TextView

    /**
     * A null title leaves the current text unchanged; an empty string is still applied and clears
     * the title.
     */
    fun setTitle(title: String?) {
        if (null != title) {
            titleView.text = title
        }
    }

    /**
     * Stays uninitialized until a setter runs; the click handlers check isInitialized, so a tap
     * before then does nothing instead of throwing.
     */
    private lateinit var cmdBackListener: () -> Unit

    private lateinit var cmdRightBtnListener: (View) -> Unit

    fun setCmdBackListener(block: () -> Unit) { cmdBackListener = block }

    fun setCmdRightBtnListener(block: (View) -> Unit) { cmdRightBtnListener = block }

    init {
        LayoutInflater.from(context).inflate(R.layout.com_act_bar, this, true)
        titleView = findViewById(R.id.actbar_title)
        val backView = findViewById<ImageView>(R.id.actbar_back)
        val rightBtn = findViewById<Button>(R.id.actbar_right_btn)

        // These defaults are set before the attributes are read, so XML values override them; with
        // no attributes the back icon stays hidden and the right button keeps the layout's own
        // visibility.
        titleView.text = "标题"
        backView.visibility = View.GONE

        backView.setOnClick {
            if (::cmdBackListener.isInitialized) {
                cmdBackListener()
            }
        }

        rightBtn.setOnClick {
            if (::cmdRightBtnListener.isInitialized) {
                cmdRightBtnListener(it)
            }
        }

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ActBarCompt)
            val title = array.getString(R.styleable.ActBarCompt_actTitle)
            if (!TextUtils.isEmpty(title)) {
                titleView.text = title
            }
            backView.visibility = if (array.getBoolean(R.styleable.ActBarCompt_backIcon, false)) View.VISIBLE else View.GONE
            // The right button is only shown when it has a label
            val rightText = array.getString(R.styleable.ActBarCompt_rightText)
            if (!TextUtils.isEmpty(rightText)) {
                rightBtn.text = rightText
                rightBtn.visibility = View.VISIBLE
            } else {
                rightBtn.visibility = View.GONE
            }
            array.recycle()
        }
    }

}
