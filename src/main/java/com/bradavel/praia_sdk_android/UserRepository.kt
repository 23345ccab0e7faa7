package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.dal.cache.SecureCache

/**
 * The user's stored sign-in flags: the lock screen clears both when it shows, until biometric sign-in succeeds.
 */
class UserRepository(private val cache: SecureCache) {
    fun setLoggedIn(loggedIn: Boolean) = cache.putBoolean("USER_LOGGED_IN", loggedIn)

    fun setSessionActive(active: Boolean) = cache.putBoolean("USER_SESSION_ACTIVE", active)
}
