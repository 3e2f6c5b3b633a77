// Stand-in for Flutter's MethodChannel (io.flutter.plugin.common): the Flutter engine can't be had here. A
// channel registers its handler with the messenger under its name; calls come in through BinaryMessenger.send.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface MethodCallHandler { void onMethodCall(MethodCall call, Result result); }

    /** The answer to one call. */
    public interface Result {
        void success(Object result);
        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A null handler unregisters the channel. */
    public void setMethodCallHandler(MethodCallHandler handler) { messenger.setMessageHandler(name, handler); }
}
