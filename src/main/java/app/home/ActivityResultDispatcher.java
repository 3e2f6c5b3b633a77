/*
 * Routes one result callback to eight screens. Kinds 0 to 6 select HomeFragment, MineFragment,
 * AboutActivity, BankCardActivity, ZentaDorTongActivity, MainActivity and TransportDetailActivity,
 * and any other kind selects WithdrawBankActivity. Kinds 2 and 5 treat the incoming object as a
 * map from permission name to Boolean, and every other kind treats it as an ActivityResult. Each
 * dispatcher must therefore be registered with a launcher whose result type matches its kind, or
 * the casts throw ClassCastException. ActivityResult kinds act only on RESULT_OK, where they open
 * AuthActivity, reload data or fill in the chosen bank account.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.ralritec.R;
import com.ralritec.databinding.ActivityWithdrawBankBinding;
import com.ralritec.service.LocationService;
import com.ralritec.ui.fragments.home.HomeFragment;
import com.ralritec.ui.fragments.mine.MineFragment;
import com.ralritec.ui.pages.about.AboutActivity;
import com.ralritec.ui.pages.auth.AuthActivity;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongViewModel;
import com.ralritec.ui.pages.main.MainActivity;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;
import com.ralritec.ui.pages.withdraw.WithdrawBankActivity;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

// Activity result handler shared by several screens; "kind" selects the screen held in "target".
public final class ActivityResultDispatcher implements ActivityResultCallback {
    /**
     * Fixed at construction; it picks the single branch of onActivityResult that runs and, with
     * it, the type that target and the result are cast to.
     */
    public final int kind;

    /**
     * Each branch casts this to its own screen class before using it, so a target that does not
     * match kind fails with ClassCastException at the first cast.
     */
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Drawable resource id for the bank icon; only the default branch sets it.
        int iconRes;
        // Loop index used only by the kind 5 permission scan.
        int i2 = 0;
        switch (this.kind) {
            case 0:
                CommonUtils.checkNonNullParameter((HomeFragment) this.target, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    Intent data = ((ActivityResult) obj).getData();
                    // A missing Intent and a missing "mode" extra both give null, and then nothing
                    // is opened.
                    String stringExtra = data != null ? data.getStringExtra("mode") : null;
                    if (stringExtra != null) {
                        HomeFragment homeFragment = (HomeFragment) this.target;
                        // The returned mode is forwarded unchanged to AuthActivity, started from
                        // the fragment's host activity.
                        Intent intent = new Intent(homeFragment.getActivity(), AuthActivity.class);
                        intent.putExtra("mode", stringExtra);
                        homeFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CommonUtils.checkNonNullParameter((MineFragment) this.target, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = ((ActivityResult) obj).getData();
                    String stringExtra2 = data2 != null ? data2.getStringExtra("mode") : null;
                    // Same flow as kind 0, but launched from MineFragment.
                    if (stringExtra2 != null) {
                        MineFragment mineFragment = (MineFragment) this.target;
                        Intent intent2 = new Intent(mineFragment.getActivity(), AuthActivity.class);
                        intent2.putExtra("mode", stringExtra2);
                        mineFragment.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CommonUtils.checkNonNullParameter((AboutActivity) this.target, "this$0");
                // Collects the requested permissions that are still denied after the prompt.
                ArrayList arrayList = new ArrayList();
                for (String permission : ((AboutActivity) this.target).permissions) {
                    Boolean isGranted = (Boolean) ((Map) obj).get(permission);
                    // A permission missing from the result map counts as not granted, the same as
                    // false.
                    if (isGranted == null || !isGranted.booleanValue()) {
                        ((AboutActivity) this.target).shouldShowRequestPermissionRationale(permission);
                        // The live state is checked again, so a permission marked not granted in
                        // the map but already held by the app is not collected.
                        if (ContextCompat.checkSelfPermission((AboutActivity) this.target, permission) == PackageManager.PERMISSION_DENIED) {
                            arrayList.add(permission);
                        }
                    }
                }
                // One or more denied permissions produce a single long toast through the
                // application context; with none denied, the callback just returns.
                if (!arrayList.isEmpty()) {
                    AboutActivity aboutActivity = (AboutActivity) this.target;
                    Context applicationContext = aboutActivity.getApplicationContext();
                    CommonUtils.checkNotNullParam(applicationContext, "applicationContext");
                    aboutActivity.showToast("应用权限不足，该功能暂不可用！如里使用，请您在设置中授权应用权限", applicationContext, Toast.LENGTH_LONG);
                    return;
                }
                return;
            case 3:
                CommonUtils.checkNonNullParameter((BankCardActivity) this.target, "this$0");
                // Only an OK result reloads the card list; a cancelled screen leaves it unchanged.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    ((BankCardActivity) this.target).onRefresh();
                    return;
                }
                return;
            case 4:
                CommonUtils.checkNonNullParameter((ZentaDorTongActivity) this.target, "this$0");
                // On OK, the view model reloads through cmdLoad(false, 0); other result codes do
                // nothing.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    ((ZentaDorTongViewModel) ((ZentaDorTongActivity) this.target).getViewModel()).cmdLoad(false, 0);
                    return;
                }
                return;
            case 5:
                CommonUtils.checkNonNullParameter((MainActivity) this.target, "this$0");
                // The background location service is a foreground service of type location, which
                // Android 14 starts only with a location permission: it starts once one is granted.
                if (Boolean.TRUE.equals(((Map) obj).get(Manifest.permission.ACCESS_FINE_LOCATION))
                        || Boolean.TRUE.equals(((Map) obj).get(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    ((MainActivity) this.target).startService(new Intent((MainActivity) this.target, LocationService.class));
                }
                // Same denied-permission scan as kind 2, but over MainActivity.permissions; it
                // runs whether or not the location service was started above.
                ArrayList arrayList2 = new ArrayList();
                String[] strArr = ((MainActivity) this.target).permissions;
                int length = strArr.length;
                while (i2 < length) {
                    String permission = strArr[i2];
                    i2++;
                    Boolean isGranted2 = (Boolean) ((Map) obj).get(permission);
                    if (isGranted2 == null || !isGranted2.booleanValue()) {
                        ((MainActivity) this.target).shouldShowRequestPermissionRationale(permission);
                        if (ContextCompat.checkSelfPermission((MainActivity) this.target, permission) == PackageManager.PERMISSION_DENIED) {
                            arrayList2.add(permission);
                        }
                    }
                }
                // Any denied permission gives the same long toast as kind 2, shown through
                // MainActivity.
                if (!arrayList2.isEmpty()) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    CommonUtils.checkNotNullParam(applicationContext2, "applicationContext");
                    mainActivity.showToast("应用权限不足，该功能暂不可用！如里使用，请您在设置中授权应用权限", applicationContext2, Toast.LENGTH_LONG);
                    return;
                }
                return;
            case 6:
                CommonUtils.checkNonNullParameter((TransportDetailActivity) this.target, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    TransportDetailActivity transportDetailActivity = (TransportDetailActivity) this.target;
                    // Reloads the detail for the orderId the activity already holds, so the page
                    // reflects changes made on the screen that just closed.
                    transportDetailActivity.getViewModel().loadDetail(transportDetailActivity.orderId);
                    return;
                }
                return;
            default:
                CommonUtils.checkNonNullParameter((WithdrawBankActivity) this.target, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // All extras come from the returned Intent; a null Intent or a non-OK code
                    // leaves the account and the label untouched.
                    Intent data3 = ((ActivityResult) obj).getData();
                    // accountId becomes 0 when the "id" extra is absent.
                    if (data3 != null) {
                        ((WithdrawBankActivity) this.target).accountId = data3.getLongExtra("id", 0);
                        // The label is name, then code in parentheses: name "Alpha" with code
                        // "1234" shows "Alpha(1234)". A missing extra appears as the text null.
                        String stringExtra3 = data3.getStringExtra("name");
                        String stringExtra4 = data3.getStringExtra("code");
                        String icon = data3.getStringExtra("bankcode");
                        ((ActivityWithdrawBankBinding) ((WithdrawBankActivity) this.target).getBinding()).bankNameText.setText(stringExtra3 + "(" + stringExtra4 + ")");
                        String lowerIcon;
                        if (icon != null) {
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language, so "ABC" becomes "abc" on every device.
                            lowerIcon = icon.toLowerCase(Locale.ROOT);
                            CommonUtils.checkNotNullParam(lowerIcon, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerIcon = null;
                        }
                        // For example, bankcode "ABC" gives "ic_bank_abc". A missing bankcode
                        // gives "ic_bank_null", which is looked up in the same way.
                        String name = "ic_bank_" + lowerIcon;
                        WithdrawBankActivity withdrawBankActivity = (WithdrawBankActivity) this.target;
                        // The lookup is by name at run time, so it needs no resource constant for
                        // each bank.
                        int identifier = withdrawBankActivity.getResources().getIdentifier(name, "drawable", "com.ralritec");
                        ImageView imageView = ((ActivityWithdrawBankBinding) ((WithdrawBankActivity) this.target).getBinding()).bankIcon;
                        // getIdentifier returns 0 when package com.ralritec has no drawable by
                        // that name, so unknown codes fall back to ic_bank_default.
                        if (identifier == 0) {
                            iconRes = R.drawable.ic_bank_default;
                        } else {
                            iconRes = identifier;
                        }
                        imageView.setImageResource(iconRes);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
