package app.util.uri;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured image Uri into a readable file path.
 */
public final class UriPathHelper {
    private UriPathHelper() {
    }

    /**
     * A file Uri gives its path; any other Uri is copied into the cache, since its file may not
     * be readable by path. Null when the content cannot be read.
     */
    public static String getFilePathOrNull(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = File.createTempFile("picked", ".img", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
