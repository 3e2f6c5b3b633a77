/*
 * Click handler that opens the phone dialer with the vendor's cellphone number. LineVendorObserver
 * attaches one to the call icon for each vendor update.
 */
package app.line;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.CommonUtils;

import com.ralritec.api.dto.line.LineMainVendorData;
import com.ralritec.ui.fragments.line.LineFragment;

public final class CallVendorClick extends Lambda implements Function1 {
    public final LineMainVendorData data;
    public final LineFragment fragment;

    public CallVendorClick(LineMainVendorData lineMainVendorData, LineFragment lineFragment) {
        // The 1 is the function's arity: one argument, the clicked view.
        super(1);
        this.data = lineMainVendorData;
        this.fragment = lineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and otherwise ignored.
        CommonUtils.checkNonNullParameter((View) obj, "<anonymous parameter 0>");
        Uri parse = Uri.parse("tel:" + this.data.getCellphone());
        // A dial intent only fills in the dialer; the user still places the call.
        Intent intent = new Intent("android.intent.action.DIAL", parse);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
