/*
 * Handles the two activity results the auth screen receives: the outcome of a multi-permission
 * request and the outcome of taking a picture. The kind passed to the constructor picks the
 * branch. Kind 0 reads a map from permission name to Boolean and shows a long toast when any
 * listed permission is still denied. Any other kind reads a Boolean camera result and, on success,
 * turns the activity's cameraUri into a file path and passes it to uploadImage with the activity's
 * pendingType. The camera branch relies on TakePhotoClickListener storing cameraUri on the
 * activity before it launches the camera.
 */
package app.auth.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.ralritec.ui.pages.auth.AuthActivity;

import java.util.ArrayList;
import java.util.Map;

import app.util.uri.UriPathHelper;

public final class AuthResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AuthActivity activity;

    @Override
    public final void onActivityResult(Object object) {
        switch (kind) {
            case 0: {
                // Permission request result: warn when a requested permission is still denied
                Map map = (Map) object;
                // Only permissions that ContextCompat still reports as denied go into this list,
                // so a false map entry alone does not trigger the warning.
                ArrayList<String> deniedPermissions = new ArrayList<>();
                for (String permission : activity.permissions) {
                    Boolean granted = (Boolean) map.get(permission);
                    // A null entry, meaning the permission is absent from the result map, is
                    // handled the same as false.
                    if (granted == null || !granted) {
                        activity.shouldShowRequestPermissionRationale(permission);
                        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                            deniedPermissions.add(permission);
                        }
                    }
                }
                if (!deniedPermissions.isEmpty()) {
                    Context applicationContext = activity.getApplicationContext();
                    activity.showToast("\u5e94\u7528\u6743\u9650\u4e0d\u8db3\uff0c\u8be5\u529f\u80fd\u6682\u4e0d\u53ef\u7528\uff01\u5982\u91cc\u4f7f\u7528\uff0c\u8bf7\u60a8\u5728\u8bbe\u7f6e\u4e2d\u6388\u6743\u5e94\u7528\u6743\u9650",
                            applicationContext, Toast.LENGTH_LONG);
                }
                return;
            }
            default: {
                // Camera result: pass the path of the captured image to the activity
                Boolean success = (Boolean) object;
                // The result is unboxed here, so a null result would throw NullPointerException.
                if (success) {
                    Uri cameraUri = activity.cameraUri;
                    if (cameraUri != null) {
                        // If the Uri cannot be turned into a path, nothing is uploaded and no
                        // message is shown.
                        String path = UriPathHelper.getFilePathOrNull(activity, cameraUri);
                        if (path != null) {
                            activity.uploadImage(activity.pendingType, path);
                        }
                    }
                } else {
                    Log.i("CAMERA", "\u7528\u6237\u653e\u5f03\u62cd\u7167");
                }
                return;
            }
        }
    }

    public AuthResultCallback(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
