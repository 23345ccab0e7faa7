package com.bradavel.praia_sdk_android.services.auth;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the current access token and publishes its changes.
 */
public interface AuthSession {
    String getAccessToken();

    void setAccessToken(String value);

    /**
     * Flow counterpart of getAccessToken, for code that observes token changes.
     */
    StateFlow<String> getAccessTokenFlow();
}
