/*
 * Dialog whose bar and text the download code updates through updateProgress.
 */
package download

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.ralritec.R

/**
 * Download progress: a title, a bar from 0 to 100 and a text under it.
 */
class DownloadProgressDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    val txtTitle: TextView
    val bar: ProgressBar
    private val txtProgress: TextView

    init {
        setContentView(R.layout.dialog_progress)
        // Outside taps do not close the dialog, but back still can, since cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false)
        txtTitle = findViewById<TextView>(R.id.dialog_progress_title)!!
        bar = findViewById<ProgressBar>(R.id.dialog_progress_bar)!!
        txtProgress = findViewById<TextView>(R.id.dialog_progress_text)!!
    }

    /**
     * ProgressBar clamps progress to its range, so a value past the bar's max shows as full.
     */
    fun updateProgress(progress: Int, text: String) {
        bar.progress = progress
        txtProgress.text = text
    }
}
