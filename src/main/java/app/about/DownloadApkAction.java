/*
 * Starts the in-app package download when invoked. It resets the progress dialog and prepares a
 * fresh empty target file in the app's external "install" directory, storing it in the activity's
 * apkFile. It then shows the dialog and enqueues an OkHttp request whose result
 * ApkDownloadCallback writes into that file. Nothing is downloaded when the version data has no
 * package URL or the directory is unavailable, and a failure to prepare the file ends with an
 * error alert.
 */
package app.about;

import android.app.Dialog;

import com.ralritec.api.dto.version.AppVersionData;
import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.pages.about.AboutActivity;
import com.ralritec.ui.pages.about.AboutViewModel;

import java.io.File;

import kotlin.Unit;

import download.DownloadProgressDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.util.CommonUtils;

public final class DownloadApkAction extends Lambda implements Function0 {
    public final AboutActivity activity;
    public final AppVersionData versionData;

    public DownloadApkAction(AboutActivity activity, AppVersionData data) {
        super(0);
        this.activity = activity;
        this.versionData = data;
    }

    @Override
    public final Object invoke() {
        DownloadProgressDialog downloadProgressDialog = this.activity.progressDlg;
        if (downloadProgressDialog == null) {
            CommonUtils.throwUninitialized("progressDlg");
            throw null;
        }
        downloadProgressDialog.updateProgress(0, "请稍候...");
        String apkUrl = this.versionData.getApkUrl();
        if (apkUrl != null) {
            AboutActivity aboutActivity = this.activity;
            // getExternalFilesDir can return null when external storage is unavailable; the action
            // then ends silently without showing the dialog.
            File cacheDir = aboutActivity.getExternalFilesDir("install");
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdir();
                }
                // apkFile must be assigned before enqueueing, because the callback reads it to
                // open its output stream; an older package with the same name is deleted so each
                // download starts from an empty file.
                File file = aboutActivity.apkFile = new File(cacheDir, "hyd-install.apk");
                try {
                    if (file.exists()) {
                        File file2 = aboutActivity.apkFile;
                        if (file2 == null) {
                            CommonUtils.throwUninitialized("apkFile");
                            throw null;
                        }
                        file2.delete();
                    }
                    File file3 = aboutActivity.apkFile;
                    if (file3 == null) {
                        CommonUtils.throwUninitialized("apkFile");
                        throw null;
                    }
                    file3.createNewFile();
                } catch (Exception unused) {
                    // the package file cannot be prepared: reported as a failed download
                    ((AboutViewModel) aboutActivity.getViewModel()).getAlert().postValue(AlertMode.Companion.error("下载失败"));
                    return Unit.INSTANCE;
                }
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(apkUrl).build();
                Dialog dialog = aboutActivity.progressDlg;
                if (dialog == null) {
                    CommonUtils.throwUninitialized("progressDlg");
                    throw null;
                }
                // A new client is created on each invocation; the dialog is shown before the call
                // is enqueued, and the callback's failure path dismisses it.
                dialog.show();
                client.newCall(request).enqueue(new ApkDownloadCallback(aboutActivity));
            }
        }
        return Unit.INSTANCE;
    }
}
