package com.ralritec.ui.components.customerList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

class CustomerList(context: Context?, attrs: AttributeSet?) : ListView(context, attrs) {
    companion object {}

    /**
     * A MeasureSpec keeps its mode in the top two bits, so the size is Int.MAX_VALUE shr 2. With
     * AT_MOST the list reports the full height of all rows instead of scrolling.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with the largest possible height so every row is laid out
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
