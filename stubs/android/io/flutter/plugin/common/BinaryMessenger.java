// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common): the Flutter engine and its Dart side
// can't be had here. It routes method calls by channel name to the handlers the app registered, in place of
// the Dart side; calls arrive on the main thread as the engine's would, and a channel with no handler answers
// notImplemented.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    /** Sends a call to a channel, as the Dart side's invokeMethod does; the reply goes to result. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        Runnable run = () -> {
            MethodChannel.MethodCallHandler handler = handlers.get(channel);
            if (handler == null) result.notImplemented(); else handler.onMethodCall(call, result);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) run.run(); else new Handler(Looper.getMainLooper()).post(run);
    }
}
