// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor): no Dart VM is served,
// so the executor records the entrypoint it is asked to run and joins two messengers: the platform side
// (getBinaryMessenger(), what the app's channels use) and the Dart side (getDartMessenger(), for whatever
// plays the Flutter module: a test or another stand-in). A message sent on one side reaches the handler
// set on the same channel of the other side, and its reply comes back to the sender; with no handler
// there, the reply is null (a MethodChannel reports notImplemented).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Side platform = new Side();
    private final Side dart = new Side();
    private DartEntrypoint entrypoint;
    private List<String> entrypointArgs = Collections.emptyList();

    public DartExecutor() {
        platform.peer = dart;
        dart.peer = platform;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (entrypoint != null) {
            return; // an isolate runs one entrypoint
        }
        entrypoint = dartEntrypoint;
        entrypointArgs = dartEntrypointArgs == null ? Collections.emptyList() : new ArrayList<>(dartEntrypointArgs);
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public List<String> getEntrypointArgs() {
        return entrypointArgs;
    }

    /** The platform side: the app's channels send and listen here. */
    public BinaryMessenger getBinaryMessenger() {
        return platform;
    }

    /** The Dart side: sends reach the app's handlers, and handlers set here answer the app's sends. */
    public BinaryMessenger getDartMessenger() {
        return dart;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        platform.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        platform.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platform.setMessageHandler(channel, handler);
    }

    private static final class Side implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
        private Side peer;

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            if (handler == null) {
                if (callback != null) callback.reply(null);
                return;
            }
            handler.onMessage(message == null ? null : message.duplicate(), reply -> {
                if (callback != null) callback.reply(reply == null ? null : reply.duplicate());
            });
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this(pathToBundle, null, dartEntrypointFunctionName);
        }

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
