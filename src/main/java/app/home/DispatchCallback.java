/*
 * Implements three callback interfaces in one class, so one object can act as a tab configurator,
 * an activity-result handler or a fragment-result listener. Target holds whatever the chosen
 * callback needs. For tabs, target is the list of titles. For activity results, kind 0 treats
 * target as HomeFragment and the result as a permission map; kind 1 treats target as AuthActivity
 * and any other kind as UploadReceiptActivity, both receiving a picked Uri. Fragment results
 * ignore kind and pass straight to target as a two-argument function.
 */
package app.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.ralritec.ui.fragments.home.HomeFragment;
import com.ralritec.ui.fragments.home.HomeScanCallback;
import com.ralritec.ui.pages.auth.AuthActivity;
import com.ralritec.ui.pages.evaluateList.EvaluateListActivity;
import com.ralritec.ui.pages.transport.TransportActivity;
import com.ralritec.ui.pages.uploadReceipt.UploadReceiptActivity;

import app.util.CommonUtils;
import app.util.uri.UriPathHelper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

// Shared callback; "kind" selects which screen's handler runs and "target" is that screen or its data.
public final class DispatchCallback implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {
    /**
     * Chooses the branch in onConfigureTab and onActivityResult; onFragmentResult never reads it.
     */
    public final int kind;

    public final Object target;

    /**
     * Labels the tab at a position with the title at the same index, so position 2 gets the third
     * entry. Both kinds do the same, and the list needs an entry for every tab, or get throws
     * IndexOutOfBoundsException.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.target;
                CommonUtils.checkNonNullParameter(arrayList, "$listTitle");
                CommonUtils.checkNonNullParameter(tab, "tab");
                tab.setText((CharSequence) arrayList.get(position));
                return;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.target;
                CommonUtils.checkNonNullParameter(arrayList, "$listTitle");
                CommonUtils.checkNonNullParameter(tab, "tab");
                tab.setText((CharSequence) arrayList.get(position));
                return;
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Map permissionFlag = (Map) obj;
                CommonUtils.checkNonNullParameter(homeFragment, "this$0");
                // Gathers the requested permissions that are still denied. A missing or false map
                // entry is checked again with checkSelfPermission before it counts.
                ArrayList arrayList = new ArrayList();
                for (String permission : homeFragment.permissions) {
                    Boolean isGranted = (Boolean) permissionFlag.get(permission);
                    if (isGranted == null || !isGranted.booleanValue()) {
                        homeFragment.shouldShowRequestPermissionRationale(permission);
                        if (ContextCompat.checkSelfPermission(homeFragment.requireContext(), permission) == PackageManager.PERMISSION_DENIED) {
                            arrayList.add(permission);
                        }
                    }
                }
                // Any denial gives a long toast through requireContext, which throws
                // IllegalStateException if the fragment is no longer attached.
                if (!arrayList.isEmpty()) {
                    Context requireContext = homeFragment.requireContext();
                    CommonUtils.checkNotNullParam(requireContext, "requireContext()");
                    homeFragment.showToast("应用权限不足，该功能暂不可用！如里使用，请您在设置中授权应用权限", requireContext, Toast.LENGTH_LONG);
                }
                // With every permission granted, the scan the user asked for starts now.
                if (arrayList.isEmpty()) MPScan.startMPaasScanFullScreenActivity(homeFragment.getActivity(), new ScanRequest(), new HomeScanCallback(homeFragment));
                return;
            }
            case 1: {
                AuthActivity authActivity = (AuthActivity) this.target;
                Uri result = (Uri) obj;
                CommonUtils.checkNonNullParameter(authActivity, "this$0");
                // A null Uri, such as when no image was picked, or a Uri with no resolvable file
                // path ends the callback without an upload.
                if (result != null) {
                    String imagePath = UriPathHelper.getFilePathOrNull(authActivity, result);
                    if (imagePath != null) {
                        // pendingType is read when the result arrives, so it carries whatever
                        // value the activity stored before it opened the picker.
                        authActivity.uploadImage(authActivity.pendingType, imagePath);
                    }
                }
                return;
            }
            default: {
                UploadReceiptActivity uploadReceiptActivity = (UploadReceiptActivity) this.target;
                Uri result = (Uri) obj;
                CommonUtils.checkNonNullParameter(uploadReceiptActivity, "this$0");
                if (result != null) {
                    String imagePath = UriPathHelper.getFilePathOrNull(uploadReceiptActivity, result);
                    if (imagePath != null) {
                        // Same flow as kind 1, but the upload takes no type argument.
                        uploadReceiptActivity.uploadImage(imagePath);
                    }
                }
                return;
            }
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // kind is not consulted here, and target must be a Function2.
        ((Function2) this.target).invoke(requestKey, bundle);
    }

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
