/*
 * Builds an intent from system properties, installs the manifest's content providers through
 * TestHost, creates the activity under Robolectric, then runs the main looper for a wall-clock
 * span so queued work can land. It then measures, lays out and draws the activity window and every
 * showing dialog onto one bitmap, gathering visible texts from the same trees. Both files are
 * written only after the drawing, so picture and text describe the same moment.
 */
package com.ralritec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of starting the app: Robolectric stands in for the device. Starts the activity
 * named by -Dstart.activity (default: the launcher) with the extras of -Dstart.extras
 * ("key=value,key2=value2"; whole numbers are passed as long), lets it run, then leaves
 * target/start/screen.png and target/start/texts.txt. Run only on request (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.ralritec.ui.pages.main.MainActivity");
        Intent intent = new Intent();
        intent.setClassName("com.ralritec", name);
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty key are skipped, which also drops the lone empty
            // element split returns when start.extras is unset.
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            // For example, "id=201" is put as the long 201 and "id=a1" as a string; a digit run
            // too large for a long makes parseLong throw.
            if (value.matches("-?\\d+")) intent.putExtra(key, Long.parseLong(value));
            else intent.putExtra(key, value);
        }
        // Providers are created before the activity so its creation can already reach them.
        TestHost.INSTANCE.installProviders();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // start.millis overrides the three-second wait.
        long until = System.currentTimeMillis() + Long.getLong("start.millis", 3000L);
        while (System.currentTimeMillis() < until) {
            // idle runs what is queued now; the sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        int width = 720, height = 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            // Each dialog first lays a half-transparent black scrim over everything drawn so far.
            if (i > 0) canvas.drawColor(0x80000000);
            // The window is forced to fill exactly 720 by 1280, while dialogs may take up to that
            // and are centred below.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, i == 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, i == 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            canvas.save();
            // For example, a 600 by 400 dialog is shifted 60 right and 440 down; the window stays
            // at the top-left.
            canvas.translate((width - root.getMeasuredWidth()) / 2f, i == 0 ? 0 : (height - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
            // Restoring undoes the translation so the next root starts from the origin.
            canvas.restore();
            collect(root, texts);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "texts.txt"), "UTF-8")) {
            out.println("activity: " + name);
            for (String text : texts) out.println(text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A non-visible view hides its whole subtree, so texts come out depth-first from visible
        // branches only.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty or null texts are left out of the list.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
