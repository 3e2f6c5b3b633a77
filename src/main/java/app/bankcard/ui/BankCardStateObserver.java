/*
 * Observes two kinds of value for a bank card activity, and the mode picks the payload. Mode 0
 * receives a Boolean that drives the swipe-to-refresh spinner in the activity's binding. Any other
 * mode receives carrier info and copies its pay-password flag into the activity's pending field,
 * which the unbind click handler reads later.
 */
package app.bankcard.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.api.dto.security.CarrierInfoData;
import com.ralritec.databinding.ActivityBankCardBinding;
import com.ralritec.ui.base.BaseWin;
import com.ralritec.ui.pages.bankCard.BankCardActivity;

public final class BankCardStateObserver implements Observer {

    public final int mode;
    public final BankCardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                BaseWin win = activity;
                Boolean refreshing = (Boolean) obj;
                // The binding is cast to the bank card layout to reach its refresh view, which
                // holds only for an activity that inflates that layout.
                SwipeRefreshLayout refreshLayout = ((ActivityBankCardBinding) win.getBinding()).refresh;
                refreshLayout.setRefreshing(refreshing);
                return;
            }
            default: {
                CarrierInfoData data = (CarrierInfoData) obj;
                // pending becomes true when the carrier reports a pay password, so the unbind
                // click asks for that password instead of offering to set one.
                activity.pending = data.getHasPaypwd();
                return;
            }
        }
    }

    public BankCardStateObserver(BankCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
