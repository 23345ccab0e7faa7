package com.bradavel.praia_sdk_android;

import io.flutter.embedding.engine.d;

/**
 * Lets shared code obtain the engine through getFlutterEngine instead of building one.
 */
public interface FlutterEngineProvider {
    d getFlutterEngine();
}
