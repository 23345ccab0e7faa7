/*
 * Declares reads and writes of boolean, int, long and String values, each addressed by a name plus
 * a key; d takes only a name and an int. The getters take a fallback value. The nested helpers let
 * Kotlin callers omit that fallback: each fills in a fixed default and then delegates to the
 * interface method on the receiver.
 */
package apptentive.com.android.platform;

public interface a {
    boolean e(String name, String key);

    boolean getBoolean(String name, String key, boolean defaultValue);

    int getInt(String name, String key, int defaultValue);

    long c(String name, String key, long value);

    String getString(String name, String key, String defaultValue);

    String f(String name, String key, String value);

    void a(String name, String key, boolean value);

    void h(String name, String key, long value);

    void i(String name, String key, String value);

    void d(String name, int value);

    // Default-argument helpers: bit 4 of the mask means the third argument was omitted.
    public abstract class DefaultImpls {
        public static boolean getBoolean$default(a receiver, String name, String key, boolean defaultValue, int mask, Object marker) {
            // A non-null marker means a super call, which these helpers reject by throwing.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
            }
            // Only bit 4 is tested, so any other bits in the mask change nothing.
            if ((mask & 4) != 0) {
                defaultValue = false;
            }
            return receiver.getBoolean(name, key, defaultValue);
        }

        public static int getInt$default(a receiver, String name, String key, int defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            }
            if ((mask & 4) != 0) {
                // Example: getInt$default(r, "n", "k", 7, 4, null) drops the 7 and calls
                // r.getInt("n", "k", -1). With mask 0 the 7 passes through.
                defaultValue = -1;
            }
            return receiver.getInt(name, key, defaultValue);
        }

        public static String getString$default(a receiver, String name, String key, String defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
            }
            if ((mask & 4) != 0) {
                defaultValue = "";
            }
            return receiver.getString(name, key, defaultValue);
        }
    }
}
