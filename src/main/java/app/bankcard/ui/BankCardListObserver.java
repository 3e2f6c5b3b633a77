/*
 * Reacts to observed updates for a bank card screen, and the mode given at construction decides
 * how each value is read. Mode 0 treats the value as the card list and replaces the contents of
 * the activity's adapter. Any other mode treats it as a Boolean and, when true, closes the unbind
 * dialog and reloads the screen.
 */
package app.bankcard.ui;

import androidx.lifecycle.Observer;

import com.ralritec.ui.adapters.BankCardAdapter;
import com.ralritec.ui.pages.bankCard.BankCardActivity;

import java.util.List;

public final class BankCardListObserver implements Observer {

    public final int mode;
    public final BankCardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Mode 0 expects a List and every other mode value expects a Boolean, so the observed
        // source has to match the mode passed in.
        switch (mode) {
            case 0: {
                List list = (List) obj;
                BankCardAdapter adapter = activity.getAdapter();
                // Replace the adapter's items with the new list
                int oldSize = adapter.items.size();
                adapter.items.clear();
                // The removal is announced before any insert so the adapter's item count and its
                // notifications agree at each step; an empty old list gives a range of 0 items.
                adapter.notifyItemRangeRemoved(0, oldSize);
                if (!list.isEmpty()) {
                    // Because the list was just cleared, start is 0 here, so the new rows are
                    // inserted from the top.
                    int start = adapter.items.size();
                    int count = list.size();
                    adapter.items.addAll(list);
                    adapter.notifyItemRangeInserted(start, count);
                }
                return;
            }
            default: {
                Boolean done = (Boolean) obj;
                // A false value leaves the dialog open and skips the refresh.
                if (done) {
                    activity.getUnbindDlg().dismiss();
                    activity.onRefresh();
                }
                return;
            }
        }
    }

    public BankCardListObserver(BankCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
