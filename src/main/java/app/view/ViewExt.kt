package app.view

import android.view.View

/**
 * The one click helper of the app: runs the block with the clicked view.
 */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
