// Stand-in for the Flutter engine's Dart executor (io.flutter.embedding.engine.dart): no Dart runs here; it
// holds the messenger the Dart side would talk through.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() { return binaryMessenger; }
}
