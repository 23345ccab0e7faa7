/*
 * Turns an HTTP status code and response body into a u result. Success and timeout produce w and
 * x, which ignore the body. Bad request, payload too large and too many requests parse the body
 * into b, t and y. Any other status wraps the lenient parse from b(stringData) in j.
 */
package com.amplitude.core.utilities;

import org.json.JSONException;
import org.json.JSONObject;

public final class m {

    public static final m a = new m();

    private m() {
    }

    public final u a(int status, String stringData) {
        try {
            if (status == HttpStatus.SUCCESS.getCode()) {
                return new w();
            }
            if (status == HttpStatus.BAD_REQUEST.getCode()) {
                // These three parse strictly, so a body that is not a JSON object makes the
                // constructor throw. The catch then rethrows that exception unchanged.
                return new b(new JSONObject(stringData));
            }
            if (status == HttpStatus.PAYLOAD_TOO_LARGE.getCode()) {
                return new t(new JSONObject(stringData));
            }
            if (status == HttpStatus.TOO_MANY_REQUESTS.getCode()) {
                return new y(new JSONObject(stringData));
            }
            return status == HttpStatus.TIMEOUT.getCode() ? new x() : new j(b(stringData));
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Lenient parse: null or empty input gives an empty object. Text that is not a JSON object is
     * kept under "error", so "oops" becomes {"error":"oops"}.
     */
    public final JSONObject b(String stringData) throws JSONException {
        JSONObject errorJson = new JSONObject();
        if (stringData == null || stringData.length() == 0) {
            return errorJson;
        }
        try {
            return new JSONObject(stringData);
        } catch (Exception e) {
            return errorJson.put("error", stringData);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
