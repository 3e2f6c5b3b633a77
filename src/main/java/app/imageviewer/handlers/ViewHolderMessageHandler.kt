/*
 * Handles a queued message by first dropping other pending messages with the same what, then
 * passing the message's ViewHolder to f on the fragment's e value; returning true marks it
 * handled.
 */
package app.imageviewer.handlers

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import n.l_2

class ViewHolderMessageHandler(private val fragment: ImageViewerDialogFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        msg.target.removeMessages(msg.what)
        (fragment.e.value as l_2).f(msg.obj as RecyclerView.ViewHolder)
        return true
    }
}
