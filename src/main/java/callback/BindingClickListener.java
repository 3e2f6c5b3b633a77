package callback;

import android.view.View;

/**
 * Click relay of the data bindings: a click on a bound view is handed back to the binding with the
 * source id the view was given, so one binding can serve several clickable views.
 */
public final class BindingClickListener implements View.OnClickListener {
    public interface Listener {
        void onClick(int sourceId);
    }

    private final Listener listener;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
