/*
 * Declares saving an access token string and reading back the stored one.
 */
package com.bradavel.praia_sdk_android.services.auth;

public interface TokenStorage {
    void saveToken(String accessToken);

    String getStoredToken();
}
