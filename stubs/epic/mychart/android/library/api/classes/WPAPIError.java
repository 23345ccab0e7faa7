// Stand-in for the Epic MyChart SDK (WPAPIError): why an SDK request failed.
package epic.mychart.android.library.api.classes;

public class WPAPIError {
    private final Exception exception;

    public WPAPIError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
