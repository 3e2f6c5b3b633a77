// Stand-in for the freight-platform location SDK (com.hdgq.locationlib.LocationOpenApi): the SDK and the
// platform server it reports to can't be had here, and no network is used. It keeps the started shipping
// notes (in the app's SharedPreferences, as the platform would keep them across runs) and answers:
// init once per process; auth succeeds for a non-empty app id and security and lists the started notes;
// start marks notes started; send answers the notes' status (fails for a note not started); stop unmarks
// them. Every answer reaches its listener on the main looper.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The init and auth flags are static and last only for the process, while started notes persist in
 * SharedPreferences, so after a restart init and auth must run again before start, send or stop.
 * Those three refuse with code 1003; a note not started gives 1004, and send then names the last
 * such note. Stop checks each note before applying its edits, so one unstarted note leaves every
 * stored note as it was.
 */
public final class LocationOpenApi {
    /** Report interval the platform gives each started note, in ms. */
    static final long INTERVAL = 60_000L;
    private static boolean initialised;
    private static boolean authorised;

    private LocationOpenApi() {}

    public static void init(Application application) { initialised = application != null; }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode, String environment, OnResultListener listener) {
        if (!initialised) { fail(listener, "1001", "SDK not initialised: call LocationOpenApi.init first"); return; }
        if (empty(appId) || empty(appSecurity)) { fail(listener, "1002", "auth failed: app id or security missing"); return; }
        authorised = true;
        List<ShippingNoteInfo> started = new ArrayList<>();
        for (Map.Entry<String, ?> e : notes(context).getAll().entrySet()) started.add(note(e.getKey(), String.valueOf(e.getValue())));
        post(() -> listener.onSuccess(started));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (refused(listener, infos)) return;
        SharedPreferences.Editor edit = notes(context).edit();
        for (ShippingNoteInfo i : infos) {
            edit.putString(i.getShippingNoteNumber(), i.getSerialNumber() == null ? "" : i.getSerialNumber());
            i.setInterval(INTERVAL);
        }
        edit.apply();
        List<ShippingNoteInfo> list = Arrays.asList(infos);
        post(() -> listener.onSuccess(list));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnSendResultListener listener) {
        List<ShippingNoteInfo> list = infos == null ? new ArrayList<>() : Arrays.asList(infos);
        String why = refusal(infos), code = "1003";
        if (why == null) for (ShippingNoteInfo i : list) {
            i.setInterval(INTERVAL);
            if (!notes(context).contains(i.getShippingNoteNumber())) { code = "1004"; why = "shipping note " + i.getShippingNoteNumber() + " not started"; }
        }
        String failure = why, failureCode = code;
        if (why == null) post(() -> listener.onSuccess(list));
        else post(() -> listener.onFailure(failureCode, failure, list));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] infos, OnResultListener listener) {
        if (refused(listener, infos)) return;
        SharedPreferences.Editor edit = notes(context).edit();
        for (ShippingNoteInfo i : infos) {
            if (!notes(context).contains(i.getShippingNoteNumber())) { fail(listener, "1004", "shipping note " + i.getShippingNoteNumber() + " not started"); return; }
            edit.remove(i.getShippingNoteNumber());
        }
        edit.apply();
        List<ShippingNoteInfo> list = Arrays.asList(infos);
        post(() -> listener.onSuccess(list));
    }

    private static String refusal(ShippingNoteInfo[] infos) {
        if (!initialised) return "SDK not initialised: call LocationOpenApi.init first";
        if (!authorised) return "not authorised: call LocationOpenApi.auth first";
        if (infos == null || infos.length == 0) return "no shipping note given";
        for (ShippingNoteInfo i : infos) if (empty(i.getShippingNoteNumber())) return "shipping note number missing";
        return null;
    }

    private static boolean refused(OnResultListener listener, ShippingNoteInfo[] infos) {
        String why = refusal(infos);
        if (why != null) fail(listener, "1003", why);
        return why != null;
    }

    private static void fail(OnResultListener listener, String code, String message) { post(() -> listener.onFailure(code, message)); }

    private static SharedPreferences notes(Context context) {
        return context.getApplicationContext().getSharedPreferences("hdgq_locationlib_notes", Context.MODE_PRIVATE);
    }

    private static void post(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }

    private static ShippingNoteInfo note(String number, String serial) {
        ShippingNoteInfo i = new ShippingNoteInfo();
        i.setShippingNoteNumber(number);
        i.setSerialNumber(serial);
        i.setInterval(INTERVAL);
        return i;
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }
}
