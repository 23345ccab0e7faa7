// Stand-in for the Flutter embedding (io.flutter.plugin.common.FlutterException): the error a method call's
// other side answered with.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
