/*
 * Routes LiveData updates to the image viewer dialog. With kind 0 each value is PagingData handed
 * to the adapter from e(), tied to the view's lifecycle. Any other kind expects a Pair whose
 * string key picks jumping to a page, dismissing, or removing items. Removal moves to a
 * neighbouring item before refreshing, and closes the viewer when no neighbour is left.
 */
package app.imageviewer.handlers

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.iielse.imageviewer.ImageViewerViewModel
import f3.t0_2
import kotlin.math.max
import n.e_2
import n.h_2

class ImageViewerObserver(
    private val fragment: ImageViewerDialogFragment,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val latest = t as PagingData<Any>
                fragment.k = true
                val adapter = fragment.e()
                val lifecycle = fragment.getViewLifecycleOwner().getLifecycle()
                // submitData with a Lifecycle collects the data in that lifecycle's scope, so
                // collection stops when the fragment's view is destroyed.
                adapter.submitData(lifecycle, latest)
            }
            else -> when ((t as Pair<String, *>?)?.first) {
                "setCurrentItem" -> fragment.b!!.d.setCurrentItem(max((t as Pair<*, *>).second as Int, 0))
                "dismiss" -> fragment.b()
                "removeItems" ->
                    onViewerRemoveItems(fragment.f(), fragment.e(), t as Pair<*, *>) {
                        fragment.b()
                    }
            }
        }
    }
}

internal fun onViewerRemoveItems(
    model: ImageViewerViewModel,
    adapter: PagingDataAdapter<*, *>,
    pair: Pair<*, *>, dismiss: () -> Unit
) {
    // If the second value is not a List, nothing happens.
    val models = pair.second as? List<h_2> ?: return
    val removedId = models.maxOf { it.id() }
    val loader = model.a
    val list = loader.b()
    // Prefers the last remaining item below the highest removed id, else the first above it. For
    // ids 2, 5, 8 with 5 removed, 2 is chosen; for ids 5, 8, 8 is chosen.
    val finalItem = list.findLast { it.id() < removedId } ?: list.find { it.id() > removedId }
    if (null == finalItem) return dismiss()
    loader.b.value = t0_2.E(finalItem)
    (loader.a_5.value as e_2).d(models, finalItem)
    // The adapter reloads only after the new current item is set and the removed models are passed
    // on.
    adapter.refresh()
}
