/*
 * Keeps the access token in a plain field and mirrors every setAccessToken call into a
 * MutableStateFlow, exposed read-only as accessTokenFlow. Collectors therefore see each new value,
 * starting from null.
 */
package com.bradavel.praia_sdk_android.services.auth;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthSessionImpl implements AuthSession {

    public final MutableStateFlow<String> accessTokenState = StateFlowKt.MutableStateFlow((String) null);
    public final StateFlow<String> accessTokenFlow = FlowKt.asStateFlow(accessTokenState);
    public String accessToken;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public StateFlow<String> getAccessTokenFlow() {
        return accessTokenFlow;
    }

    @Override
    public void setAccessToken(String value) {
        // Writing accessToken or accessTokenState directly would leave the two out of step, so
        // updates go through here. StateFlow skips a value equal to the current one, so setting
        // the same token twice notifies collectors once.
        this.accessToken = value;
        accessTokenState.setValue(value);
    }
}
