// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine): a host for a Flutter
// module, here only its DartExecutor (the messengers the app's channels use); no Dart runs.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    Context getContext() {
        return context;
    }
}
