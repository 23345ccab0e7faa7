/*
 * Stand-in server support (not app code): one answer of the stand-in server (StandInServer).
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final int status;
    final String body;
    final String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();
    /** A binary body (an image), sent instead of body. */
    byte[] bytes;

    Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    static Reply json(Object value) { return json(200, value); }

    static Reply json(int status, Object value) {
        return new Reply(status, Json.write(value), "application/json; charset=utf-8");
    }

    /** 200 with an empty body, for calls the app reads as Completable / Unit. */
    static Reply ok() { return new Reply(200, "", "application/json; charset=utf-8"); }

    static Reply png(byte[] bytes) {
        Reply r = new Reply(200, "", "image/png");
        r.bytes = bytes;
        return r;
    }

    static Reply html(String title, String bodyHtml) {
        return new Reply(200, "<!DOCTYPE html><html><head><title>" + title + "</title></head><body>"
                + bodyHtml + "</body></html>", "text/html; charset=utf-8");
    }

    static Reply redirect(String location) {
        Reply r = new Reply(302, "", "text/plain");
        r.headers.put("Location", location);
        return r;
    }

    /** An error with a JSON body holding code, name and message (the shape PIMS' ErrorMessage reads). */
    static Reply error(int status, String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("name", code);
        m.put("message", message);
        return json(status, m);
    }

    static Failure fail(int status, String code, String message) {
        return new Failure(error(status, code, message));
    }

    /** Thrown by a handler to answer at once with an error. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }
    }
}
