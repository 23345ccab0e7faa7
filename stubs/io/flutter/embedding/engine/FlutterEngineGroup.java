// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineGroup): makes engines and
// starts each on the entrypoint (and arguments) its Options name.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;
import java.util.List;

public class FlutterEngineGroup {
    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context;
    }

    /**
     * Each engine is made on its own here; the real group spawns later engines from a running one
     * so that they share resources.
     */
    public FlutterEngine createAndRunEngine(Options options) {
        FlutterEngine engine = new FlutterEngine(options.context != null ? options.context : context);
        DartEntrypoint entrypoint = options.dartEntrypoint != null ? options.dartEntrypoint
                : new DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        engine.getDartExecutor().executeDartEntrypoint(entrypoint, options.dartEntrypointArgs);
        return engine;
    }

    public static class Options {
        private final Context context;
        private DartEntrypoint dartEntrypoint;
        private List<String> dartEntrypointArgs;

        public Options(Context context) {
            this.context = context;
        }

        public Options setDartEntrypoint(DartEntrypoint dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }
    }
}
