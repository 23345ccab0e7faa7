/*
 * Declares fetch for a user, which returns a Future, along with a map accessor b, c taking a key
 * and a v, and clear. The helper lets callers omit the user, which is then passed as null.
 */
package com.amplitude.experiment;

import java.util.Map;
import java.util.concurrent.Future;

public interface m {
    Future fetch(o user);

    Map b();

    v c(String key, v value);

    // Default-argument helper: bit 1 of the mask means the argument was omitted.
    public static abstract class DefaultImpls {
        public static Future fetch$default(m receiver, o user, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetch");
            }
            if ((mask & 1) != 0) {
                user = null;
            }
            return receiver.fetch(user);
        }
    }

    public void clear();
}
