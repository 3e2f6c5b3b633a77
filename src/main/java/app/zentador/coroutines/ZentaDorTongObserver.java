/*
 * Feeds LiveData values for the carrier screen into its view binding, and the constructor's mode
 * fixes how each value is read. Mode 0 copies a Boolean into the pull-to-refresh spinner. Any
 * other mode reads CarrierInfoData and shows either the balance panel or the alternative panel.
 */
package app.zentador.coroutines;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralritec.api.dto.security.CarrierInfoData;
import com.ralritec.databinding.ActivityZentaDorTongBinding;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;

public final class ZentaDorTongObserver implements Observer<Object> {
    public final ZentaDorTongActivity activity;
    public final int mode;

    public ZentaDorTongObserver(ZentaDorTongActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0 observes the refreshing flag, any other mode the carrier info
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
        case 0:
            ((ActivityZentaDorTongBinding) this.activity.getBinding()).refreshLayout.setRefreshing(((Boolean) o));
            return;
        default:
            CarrierInfoData carrier = (CarrierInfoData) o;
            // A balance of zero or more shows the left panel with the amount in whole units, so
            // 12345 becomes 123.45 through %.2f in the default locale, whose decimal separator may
            // be a comma. A negative balance shows the right panel instead.
            if (carrier.getZentaDorBalance() >= 0L) {
                ((ActivityZentaDorTongBinding) this.activity.getBinding()).leftLayout.setVisibility(View.VISIBLE);
                ((ActivityZentaDorTongBinding) this.activity.getBinding()).rightLayout.setVisibility(View.GONE);
                // the balance is kept in hundredths
                ((ActivityZentaDorTongBinding) this.activity.getBinding()).statusText.setText(String.format("%.2f", Double.valueOf(((double) carrier.getZentaDorBalance() / 100.0F))));
                // Only the non-negative branch calls onRefresh after the balance is shown.
                this.activity.onRefresh();
            } else {
                ((ActivityZentaDorTongBinding) this.activity.getBinding()).leftLayout.setVisibility(View.GONE);
                ((ActivityZentaDorTongBinding) this.activity.getBinding()).rightLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
    }
}
