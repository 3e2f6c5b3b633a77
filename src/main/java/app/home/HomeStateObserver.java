/*
 * Binds three HomeFragment LiveData values to the screen. Kind 0 takes a Boolean that drives the
 * swipe-refresh spinner. Kind 1 takes an auto-accepted transport and opens its detail page. Any
 * other kind takes a CarrierInfoData and fills the balance, deal count and zentaDor panels. Each
 * branch casts the value to its own type, so each observer must be attached to the stream that
 * matches its kind.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralritec.api.dto.security.CarrierInfoData;
import com.ralritec.api.dto.transport.AutoAcceptTransportData;
import com.ralritec.databinding.FragmentHomeBinding;
import com.ralritec.ui.fragments.home.HomeFragment;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import java.util.Arrays;

import app.util.CommonUtils;

// Home screen observer; kind 0 drives the refresh indicator, kind 1 opens an auto-accepted order, others show carrier info.
public final class HomeStateObserver implements Observer {
    public final int kind;

    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.kind == 0) {
            CommonUtils.checkNonNullParameter(this.fragment, "this$0");
            Boolean isRefreshing = (Boolean) obj;
            // The value must not be null; true shows the spinner and false hides it.
            CommonUtils.checkNotNullParam(isRefreshing, "it");
            ((FragmentHomeBinding) this.fragment.getBinding()).swipeRefresh.setRefreshing(isRefreshing.booleanValue());
        } else if (this.kind != 1) {
            CommonUtils.checkNonNullParameter(this.fragment, "this$0");
            // Every value is shown, so a balance that drops to zero (or a signed-out panel) shows "0.00".
            {
                TextView textView = ((FragmentHomeBinding) this.fragment.getBinding()).balanceText;
                // Amounts arrive in hundredths: a balance of 12345 is divided by 100 and formatted
                // with two decimals as "123.45".
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((double) ((CarrierInfoData) obj).getBalance()) / 100.0f)}, 1));
                CommonUtils.checkNotNullParam(format, "format(this, *args)");
                textView.setText(format);
            }
            ((FragmentHomeBinding) this.fragment.getBinding()).totalDealText.setText(String.valueOf(((CarrierInfoData) obj).getTotalTransportDeal()));
            // Below zero, noZentaDorView is shown and zentaDorView is hidden, and no amount is
            // written. Zero or more does the reverse and formats the amount like the balance, so
            // 250 shows as "2.50".
            if (((CarrierInfoData) obj).getZentaDorBalance() < 0) {
                ((FragmentHomeBinding) this.fragment.getBinding()).noZentaDorView.setVisibility(View.VISIBLE);
                ((FragmentHomeBinding) this.fragment.getBinding()).zentaDorView.setVisibility(View.GONE);
                return;
            }
            ((FragmentHomeBinding) this.fragment.getBinding()).noZentaDorView.setVisibility(View.GONE);
            ((FragmentHomeBinding) this.fragment.getBinding()).zentaDorView.setVisibility(View.VISIBLE);
            TextView textView2 = ((FragmentHomeBinding) this.fragment.getBinding()).zentaDorBalanceText;
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((double) ((CarrierInfoData) obj).getZentaDorBalance()) / 100.0f)}, 1));
            CommonUtils.checkNotNullParam(format2, "format(this, *args)");
            textView2.setText(format2);
        } else {
            CommonUtils.checkNonNullParameter(this.fragment, "this$0");
            AutoAcceptTransportData autoAcceptTransportData = (AutoAcceptTransportData) obj;
            boolean opensOrder = false;
            // A null value or an order id of zero or less opens nothing. A positive id is passed
            // as the "id" extra to TransportDetailActivity.
            if (autoAcceptTransportData != null && autoAcceptTransportData.getOrderId() > 0) {
                opensOrder = true;
            }
            if (opensOrder) {
                HomeFragment homeFragment = this.fragment;
                Intent intent = new Intent(homeFragment.getActivity(), TransportDetailActivity.class);
                intent.putExtra("id", autoAcceptTransportData.getOrderId());
                homeFragment.startActivity(intent);
            }
        }
    }
}
