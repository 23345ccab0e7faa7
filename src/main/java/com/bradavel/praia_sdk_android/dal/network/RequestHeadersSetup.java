package com.bradavel.praia_sdk_android.dal.network;

import okhttp3.Request;

/**
 * Sets up headers of outgoing requests.
 */
public interface RequestHeadersSetup {

    /**
     * Sets up headers and other request parameters.
     *
     * @param requestBuilder builder of the request to set up.
     */
    void setupHeaders(Request.Builder requestBuilder);

}
