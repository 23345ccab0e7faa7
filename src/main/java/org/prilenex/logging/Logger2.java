package org.prilenex.logging;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface Logger2 extends Logger {

    // Default-argument helpers: each set bit in the mask marks a parameter left at its default.
    public static abstract class LoggerDefaults {
        /**
         * Bit 2 marks properties as defaulted and replaces it with an empty map. Message has no
         * default. A non-null obj always throws instead of logging.
         */
        public static void logWarnDefault(Logger2 logger2, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger2.logWarn(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: warn");
        }

        public static void logInfoDefault(Logger2 logger2, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger2.logInfo(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
        }

        public static void logDebugDefault(Logger2 logger2, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger2.logDebug(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: debug");
        }

        public static void logErrorDefault(Logger2 logger2, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger2.logError(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
        }

        /**
         * Bit 2 defaults th to null and bit 4 defaults properties to an empty map. For example,
         * mask 6 logs the message with neither a throwable nor properties.
         */
        public static void logExceptionDefault(Logger2 logger2, String message, Throwable th, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    th = null;
                }
                if ((i & 4) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger2.logException(message, th, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
        }
    }
}
