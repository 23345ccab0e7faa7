package com.datadog.android.okhttp.trace;

import io.opentracing.Span;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Listener for finished requests.
 */
public interface RequestTracer {
    /**
     * Called when a request made with OkHttp is finished.
     */
    void onRequestFinished(Request request, Span span, Response response, Throwable t);
}
