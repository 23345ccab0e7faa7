/*
 * Extends Logger with static helpers that fill in defaulted arguments before calling the matching
 * logger method. Each takes the receiver, the explicit arguments, a bit mask of defaulted slots
 * and a trailing object; a set bit swaps in an empty map for properties or null for the throwable,
 * and a non-null trailing object makes the helper throw UnsupportedOperationException without
 * logging.
 */
package org.prilenex.logging;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface ProvidenceLogger extends Logger {

    // Default-argument helpers: each set bit in the mask marks a parameter left at its default.
    public static abstract class LoggerDefaults {
        /**
         * Mask value 2 marks the second parameter, properties, as defaulted: mask 2 logs the
         * message with an empty map, mask 0 passes properties as given.
         */
        public static void logWarnDefault(ProvidenceLogger logger, String message, Map properties, int i, Object obj) {
            // A non-null trailing object signals a super call, which every helper here rejects.
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger.logWarn(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: warn");
        }

        /**
         * Same mask rule as logWarnDefault, forwarding to logInfo.
         */
        public static void logInfoDefault(ProvidenceLogger logger, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger.logInfo(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
        }

        public static void logDebugDefault(ProvidenceLogger logger, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger.logDebug(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: debug");
        }

        public static void logErrorDefault(ProvidenceLogger logger, String message, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger.logError(message, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
        }

        /**
         * Bit 2 sets the throwable to null and bit 4 empties properties; mask 6 logs only the
         * message, mask 4 keeps the throwable but drops properties.
         */
        public static void logExceptionDefault(ProvidenceLogger logger, String message, Throwable th, Map properties, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    th = null;
                }
                if ((i & 4) != 0) {
                    properties = MapsKt.emptyMap();
                }
                logger.logException(message, th, properties);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
        }
    }
}
