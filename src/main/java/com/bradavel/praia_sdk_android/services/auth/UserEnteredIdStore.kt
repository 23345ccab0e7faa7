package com.bradavel.praia_sdk_android.services.auth

import com.bradavel.praia_sdk_android.dal.cache.SecureCache

/**
 * Save and load user enteredId
 *
 * @property securedPreferences  The SecureCache used to save and load token.
 */
internal class UserEnteredIdStore(private val securedPreferences: SecureCache) : TokenStorage {
    companion object {
        private const val USER_ENTERED_ID_KEY_NAME = "userEnteredId"
    }
    /**
     * Load token from store
     *
     * @return Saved Token
     */
    override fun getStoredToken(): String {
        // Returns an empty string when no id has been saved.
        return securedPreferences.getString(USER_ENTERED_ID_KEY_NAME, "")
    }

    /**
     * Save token into secure store
     *
     * @param tokenStr   The string of token to be saved
     */
    override fun saveToken(tokenStr: String) {
        // Trimmed before saving, so a stored id never carries leading or trailing whitespace.
        securedPreferences.putString(USER_ENTERED_ID_KEY_NAME, tokenStr.trim())
    }
}
