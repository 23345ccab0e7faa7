/*
 * Declares a logging and session contract: five severity-level log calls sharing one message,
 * throwable and attribute-map signature, setters for a user id and a session UUID, WebView
 * tracking given a list of allowed hosts, and an enabled flag.
 */
package org.prilenex.datadog;

import android.webkit.WebView;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface DatadogService extends KoinComponent {

    void logError(String message, Throwable throwable, Map<String, Object> attributes);

    void logWarning(String message, Throwable throwable, Map<String, Object> attributes);

    void logInfo(String message, Throwable throwable, Map<String, Object> attributes);

    void logDebug(String message, Throwable throwable, Map<String, Object> attributes);

    void logVerbose(String message, Throwable throwable, Map<String, Object> attributes);

    void setUserId(String id);

    void setSessionId(UUID sessionId);

    void addWebViewTracking(WebView webView, List<String> allowedHosts);

    boolean isEnabled();

    public static abstract class DatadogServiceKoin {
        /**
         * Resolves the container through KoinComponent's default getKoin implementation.
         */
        public static Koin getKoin(DatadogService component) {
            return KoinComponent.DefaultImpls.getKoin(component);
        }
    }
}
