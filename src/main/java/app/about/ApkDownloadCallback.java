/*
 * Receives the result of the package download started by DownloadApkAction and streams the
 * response body into the activity's apkFile, posting progress to the view model's download model
 * as it goes. On a network failure or a non-success status it dismisses the activity's progress
 * dialog and posts an error alert. A successful copy ends with one complete DownloadModel. The
 * file and the dialog both live on the activity and must be set before the call is enqueued.
 */
package app.about;

import android.app.Dialog;

import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.base.models.DownloadModel;
import com.ralritec.ui.pages.about.AboutActivity;
import com.ralritec.ui.pages.about.AboutViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.CommonUtils;

public final class ApkDownloadCallback implements Callback {
    public final AboutActivity activity;

    public ApkDownloadCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        CommonUtils.checkNonNullParameter(call, "call");
        CommonUtils.checkNonNullParameter(e, "e");
        // onFailure also handles the HTTP-error path and copy failures from onResponse, so
        // dismissal and the alert happen in one place; postValue is used because OkHttp runs
        // enqueued callbacks on its own threads, not the main thread.
        Dialog dialog = this.activity.progressDlg;
        if (dialog != null) {
            dialog.dismiss();
            ((AboutViewModel) this.activity.getViewModel()).getAlert().postValue(AlertMode.Companion.error("下载失败"));
            return;
        }
        // Reached only if progressDlg was never assigned on the activity.
        CommonUtils.throwUninitialized("progressDlg");
        throw null;
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        CommonUtils.checkNonNullParameter(call, "call");
        CommonUtils.checkNonNullParameter(response, "response");
        AboutActivity aboutActivity = this.activity;
        // An HTTP error status is a failed download: its body is an error page, not the package
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        try {
            // Copies in 2048-byte chunks. Example: with contentLength 5000 and reads that fill the
            // buffer, the loop posts (5000, 2048) and (5000, 4096), skips the post when downloaded
            // reaches 5000, then the final (100, 100) marks completion.
            byte[] buffer = new byte[2048];
            File file = aboutActivity.apkFile;
            if (file == null) {
                CommonUtils.throwUninitialized("apkFile");
                throw null;
            }
            // Opening the stream truncates the empty file that DownloadApkAction just created.
            FileOutputStream output = new FileOutputStream(file);
            ResponseBody body = response.body();
            if (body != null) {
                long contentLength = body.contentLength();
                InputStream input = body.byteStream();
                if (input != null) {
                    long downloaded = 0L;
                    try {
                        try {
                            while (true) {
                                int read = input.read(buffer, 0, 2048);
                                if (read == -1) {
                                    break;
                                }
                                downloaded += (long) read;
                                output.write(buffer, 0, read);
                                // the complete state (100) is posted once, below
                                if (downloaded == contentLength) continue;
                                ((AboutViewModel) aboutActivity.getViewModel()).getDownloadModel().postValue(new DownloadModel(contentLength, downloaded));
                            }
                            ((AboutViewModel) aboutActivity.getViewModel()).getDownloadModel().postValue(new DownloadModel(100L, 100L));
                        } catch (Exception e) {
                            // any failure ends the copy and is reported as a failed download, not as complete
                            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                        } finally {
                            input.close();
                        }
                    } finally {
                        output.close();
                    }
                }
            }
        } catch (Throwable e) {
            // The response is handed to closeFinally with the pending exception before that
            // exception is rethrown, and with null on the normal path below.
            CommonUtils.closeFinally(response, e);
            throw e;
        }
        CommonUtils.closeFinally(response, null);
    }
}
