/*
 * Supplies a FlutterEngineGroup, from which callers can spawn Flutter engines.
 */
package com.bradavel.praia_sdk_android;

import io.flutter.embedding.engine.FlutterEngineGroup;

public interface FlutterEngineProvider {
    FlutterEngineGroup getFlutterEngine();
}
