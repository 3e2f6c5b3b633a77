/*
 * Flow layout: onMeasure walks the children in rows to find the height, and onLayout repeats the
 * same walk to set their bounds. Both loops must keep the same wrap rule, or children land where
 * they were not measured.
 */
package com.ralritec.ui.components.wordWrap

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right and wraps to a new row when the next one does not fit, with
 * a 10dp gap between children and rows (the evaluation tags).
 */
class WordWrapView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    /**
     * 10dp converted to pixels and truncated, e.g. density 2.625 gives 26.
     */
    private val gap = (10 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > paddingLeft test keeps a child wider than the row on a row of its own
            // instead of wrapping again. Example with width 300, gap 20, no padding and children
            // 120 wide: the first goes at 0 and the second at 140, and the third wraps because 280
            // + 120 > 300.
            if (x > paddingLeft && x + child.measuredWidth > maxWidth - paddingRight) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The width is always the spec size; the height is the last row's bottom plus bottom
        // padding, bounded by the spec through resolveSize.
        setMeasuredDimension(maxWidth, resolveSize(y + rowHeight + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > maxWidth - paddingRight) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
