/*
 * Drives the vendor part of the line fragment. Kind 0 mirrors a Boolean into the swipe-refresh
 * spinner. Any other kind fills the vendor panel from LineMainVendorData: it loads the shop
 * thumbnail, sets the name and the address line, and binds a CallVendorClick to the call icon.
 */
package app.line;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import app.util.CommonUtils;
import app.util.text.StringUtils;
import app.view.ViewExtKt;

import com.ralritec.api.dto.general.LocationData;
import com.ralritec.api.dto.line.LineMainVendorData;
import com.ralritec.databinding.FragmentLineBinding;
import com.ralritec.ui.base.BaseFragment;
import com.ralritec.ui.fragments.line.LineFragment;

import java.util.Objects;

public final class LineVendorObserver implements Observer {
    /**
     * 0 selects the refresh-spinner path; every other value selects the vendor-panel path.
     */
    public final int kind;
    public final LineFragment fragment;

    public LineVendorObserver(LineFragment lineFragment, int kind) {
        this.kind = kind;
        this.fragment = lineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Boolean refreshing = (Boolean) obj;
                CommonUtils.checkNonNullParameter(fragment, "this$0");
                SwipeRefreshLayout refreshLayout = ((FragmentLineBinding) fragment.getMbind()).frmLineSwiper;
                CommonUtils.checkNotNullParam(refreshing, "it");
                refreshLayout.setRefreshing(refreshing);
                return;
            }
            default: {
                LineFragment fragment = this.fragment;
                LineMainVendorData data = (LineMainVendorData) obj;
                CommonUtils.checkNonNullParameter(fragment, "this$0");
                String shopImg = data.getShopImg();
                // A null or blank image URL skips loading, leaving the avatar showing whatever it
                // held before.
                boolean hasImage = shopImg != null && !StringUtils.isBlank(shopImg);
                if (hasImage) {
                    // Request a resized thumbnail of the shop image
                    String url = data.getShopImg() + "?x-oss-process=image/resize,w_110,m_fill";
                    // Picasso loads asynchronously; the null callback means no success or error
                    // handling.
                    Picasso.get().load(url).into(((FragmentLineBinding) fragment.getMbind()).frmLineVendorAvatar, null);
                }
                ((FragmentLineBinding) fragment.getMbind()).frmLineVendorName.setText(data.getName());
                TextView addressView = ((FragmentLineBinding) fragment.getMbind()).frmLineVendorAddr;
                // The address line is built as province, two spaces, city, space, district, space,
                // town. Missing parts become empty strings: province "Zhejiang", city "Hangzhou",
                // district "Xihu" and a null town give "Zhejiang  Hangzhou Xihu ", and a null
                // address gives four spaces.
                StringBuilder builder = new StringBuilder();
                LocationData provinceAddr = data.getAddr();
                builder.append(Objects.toString(provinceAddr != null ? provinceAddr.getProvince() : null, "")).append("  ");
                LocationData cityAddr = data.getAddr();
                builder.append(Objects.toString(cityAddr != null ? cityAddr.getCity() : null, "")).append(' ');
                LocationData districtAddr = data.getAddr();
                builder.append(Objects.toString(districtAddr != null ? districtAddr.getDistrict() : null, "")).append(' ');
                LocationData townAddr = data.getAddr();
                addressView.setText(builder.append(Objects.toString(townAddr != null ? townAddr.getTown() : null, "")).toString());
                ImageView callView = ((FragmentLineBinding) fragment.getMbind()).frmLineVendorCall;
                CommonUtils.checkNotNullParam(callView, "mbind.frmLineVendorCall");
                // The listener captures this update's data and the fragment used to start the
                // dialer.
                ViewExtKt.setOnClick(callView, new CallVendorClick(data, fragment));
                return;
            }
        }
    }
}
