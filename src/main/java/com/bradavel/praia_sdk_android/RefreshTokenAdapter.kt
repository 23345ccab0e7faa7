package com.bradavel.praia_sdk_android

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.services.auth.AuthService
import io.reactivex.rxjava3.functions.Consumer
import org.elroro.RefreshTokenContract

/**
 * RefreshTokenContract implementation that supplies a new auth token from the auth service.
 */
class RefreshTokenAdapter(val authService: AuthService): RefreshTokenContract() {
    /**
     * Requests new credentials and passes their token on, or an empty string if there is none.
     */
    override fun onNewTokenRequest() {
        // On success the contract always gets a value: credentials.refreshToken, or "" when it is
        // null.
        authService.refreshToken().subscribe(
            { credentials ->credentials.refreshToken?.let { setNewAuthToken(it) }?: setNewAuthToken("")  },
            RefreshFailureHandler
        )
    }

    /**
     * Logs a failed credentials refresh.
     */
    object RefreshFailureHandler : Consumer<Throwable> {
        /**
         * On failure nothing is passed to setNewAuthToken. The error is only logged.
         */
        override fun accept(t: Throwable) {
            LogManager.getInstance().logError(t, "RefreshTokenContractImpl: Failed to get new Credentials.")
        }
    }
}
