/*
 * A Switch whose checked state never changes from touch. Every touch event is consumed, and
 * lifting the finger calls the stored click listener. Checked-change listeners are dropped, so
 * only code that sets isChecked moves it.
 */
package com.ralritec.ui.components.ik

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch

class CdIk(context: Context, attrs: AttributeSet?) : Switch(context, attrs, 0) {
    private var clickListener: View.OnClickListener? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            clickListener?.onClick(this)
        }
        return true
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Ignore
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }
}
