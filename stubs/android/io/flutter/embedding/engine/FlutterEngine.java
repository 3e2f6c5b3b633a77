// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine): the engine and the Dart code
// it runs can't be had here; only its messenger for method channels is kept.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {}

    public DartExecutor getDartExecutor() { return dartExecutor; }
}
