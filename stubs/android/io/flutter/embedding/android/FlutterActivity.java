// Stand-in for the Flutter embedding's host activity (io.flutter.embedding.android.FlutterActivity): the Flutter
// engine and its Dart UI can't be had here. It is a plain Activity that makes an engine in onCreate and hands it
// to configureFlutterEngine; method calls reach the app's channels through the engine's messenger.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    /** Null before onCreate. */
    public FlutterEngine getFlutterEngine() { return flutterEngine; }

    /** Where a subclass registers its channels. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}
}
