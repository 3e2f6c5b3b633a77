/*
 * Click handler for the take-photo choice. It creates a destination for the picture, stores its
 * Uri in activity.cameraUri, launches takePictureLauncher with that Uri and then dismisses the
 * popup. AuthResultCallback later reads the same cameraUri to find the captured file, so the Uri
 * must be stored before the launch.
 */
package app.auth.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.pages.auth.AuthActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TakePhotoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AuthActivity activity;

    @Override
    public final Unit invoke(View object) {
        Uri uri;
        Intrinsics.checkNotNullParameter((View) object, "it");
        AuthActivity activity = this.activity;
        // API 24 and above get a new MediaStore row created with empty values. Older systems get a
        // file Uri in the external cache directory.
        if (Build.VERSION.SDK_INT >= 24) {
            // Newer systems get a MediaStore entry as the capture target
            if (Environment.getExternalStorageState().equals("mounted")) {
                ContentResolver contentResolver = this.activity.getContentResolver();
                Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // insert can return null. In that case cameraUri is null and the camera is not
                // launched, but the popup is still dismissed.
                uri = contentResolver.insert(externalUri, new ContentValues());
            } else {
                ContentResolver contentResolver = this.activity.getContentResolver();
                Uri internalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                uri = contentResolver.insert(internalUri, new ContentValues());
            }
        } else {
            File file = new File(this.activity.getExternalCacheDir(), "hyd_camera_img.png");
            // Any existing file with the same name is replaced. Errors while deleting or creating
            // the file are swallowed, and the Uri is built either way.
            try {
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (Exception e) {
            }
            uri = Uri.fromFile(file);
        }
        activity.cameraUri = uri;
        AuthActivity owner = this.activity;
        Uri cameraUri = owner.cameraUri;
        if (cameraUri != null) {
            owner.takePictureLauncher.launch(cameraUri);
        }
        PopupWindow popupWindow = this.activity.pop;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pop");
            throw null;
        }
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    public TakePhotoClickListener(AuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
