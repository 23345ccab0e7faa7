package com.bradavel.praia_sdk_android.services.auth.sso.util

import android.content.Context
import com.auth0.android.jwt.JWT
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.addMinutes
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken
import java.util.Date

/**
 * Cleared entries are stored as "" or 0 rather than removed, so readers treat those values as
 * "absent".
 */
class CredentialStore(private val securedPreferences: SecureCache): KoinAware {

    /**
     * Checks if the user has a valid session by checking both the Access Token and the ID Token with [isTokenValid].
     * @return true if both tokens pass [isTokenValid]. Otherwise, false
     */
    fun hasValidSession(): Boolean {
        val accessToken = securedPreferences.getString(TOKEN_ACCESS, "")
        val idToken = securedPreferences.getString(TOKEN_ID, "")
        // Both tokens must pass; one invalid token makes the whole session invalid.
        return isTokenValid(accessToken) && isTokenValid(idToken)
    }

    /**
     * Removes the user and token information.
     */
    fun clearCredentials() {
        securedPreferences.putString(TOKEN_ID, "")
        securedPreferences.putString(TOKEN_ACCESS, "")
        securedPreferences.putString(TOKEN_TYPE, "")
        securedPreferences.putString(REFRESH_TOKEN, "")
        securedPreferences.putLong(EXPIRES_IN, 0)
        securedPreferences.putLong(EXPIRES_AT, 0)
        securedPreferences.putString(SCOPE, "")
        securedPreferences.putLong(REFRESH_TOKEN_EXPIRES_IN, 0)
        // This runs last and logs its own failures instead of throwing, so the main tokens are
        // already blanked if it fails.
        clearPersonStoreAccessToken()
    }

    /**
     * Removes the Access Token for the Person Store Service (and its associated expiration time).
     */
    fun clearPersonStoreAccessToken() {
        try {
            securedPreferences.putString(PERSON_STORE_ACCESS_TOKEN, "")
            securedPreferences.putString(PERSON_STORE_ACCESS_TOKEN_EXPIRES_IN, "")
        } catch (ex: Exception) {
            LogManager.getInstance().logError(ex,
                getKoin().get<Context>().getString(R.string.FailedToRemoveExpiredCredentialsFromLoginStore), logCategory = "Authentication")
        }
    }

    /**
     * Retrieves the user's credentials, if possible.
     * @return an [SsoToken] representing the user's credentials.
     */
    fun getCredentials(): SsoToken? {
        // Are There Credentials?
        if ( securedPreferences.getString(TOKEN_ACCESS, "").isEmpty() ) {
            // Only the access token decides presence. The other fields may still be blank or zero
            // in the returned token.
            return null
        }
        // Extract Credentials from the secured preferences
        return SsoToken (
            securedPreferences.getString(TOKEN_ACCESS, ""),
            securedPreferences.getString(REFRESH_TOKEN, ""),
            securedPreferences.getString(TOKEN_ID, ""),
            securedPreferences.getString(TOKEN_TYPE, ""),
            securedPreferences.getLong(EXPIRES_IN, 0),
            Date(securedPreferences.getLong(EXPIRES_AT, 0)),
            securedPreferences.getString(SCOPE, ""),
            securedPreferences.getLong(REFRESH_TOKEN_EXPIRES_IN, 0)
        )
    }

    /**
     * Returns the current time in milliseconds, as a 'long'.
     */
    fun getCurrentTimeMillis(): Long {
        // Every expiry check, and the refresh expiry computed in saveCredentials, reads the clock
        // here.
        return System.currentTimeMillis()
    }

    /**
     * Gets the MyChart SAML information associated with the user.
     * @return A [MyChartSamlInfo] object.
     */
    fun getMyChartSamlInfo(): MyChartSamlInfo {
        val userName = securedPreferences.getString(MY_CHART_USERNAME, "")
        val token = securedPreferences.getString(MY_CHART_SAML_TOKEN, "")
        return MyChartSamlInfo(userName, token)
    }

    /**
     * Retrieves the Access Token (and its associated expiration time) for the Person Store Service.
     * @return A [PersonStoreAccessToken] containing the Access Token for the Person Store Service. If no such Access Token
     * exists, null is returned.
     */
    fun getPersonStoreAccessToken(): PersonStoreAccessToken? {
        val accessToken = securedPreferences.getString(PERSON_STORE_ACCESS_TOKEN, "")
        val expiresIn = securedPreferences.getString(PERSON_STORE_ACCESS_TOKEN_EXPIRES_IN, "")
        // Both values are required. Since clearPersonStoreAccessToken blanks both, this returns
        // null after a clear.
        if ( accessToken.isEmpty() || expiresIn.isEmpty() ) {
            return null
        }
        return PersonStoreAccessToken(
            accessToken,
            expiresIn
        )
    }

    /**
     * Retrieves the Authentication Context Reference (ACR) info from the Identity Token (ID Token).
     * @return The value associated with the Authentication Context Reference (ACR) claim within the Identity Token (ID Token).
     * If the claim is missing, null will be returned.
     */
    fun getAuthenticationContextReference(): String? {
        val idToken = securedPreferences.getString(TOKEN_ID, "")
        if ( idToken.isEmpty() ) {
            return null
        }
        val jwt = JWT(idToken)
        return jwt.getClaim("acr").asString()
    }

    /** Determines whether or not the Access Token is valid.
     * @return true if the Access Token has not expired. Otherwise, false
     */
    fun isAccessTokenValid(): Boolean {
        val accessToken = securedPreferences.getString(TOKEN_ACCESS, "")
        return try {
            if ( accessToken.isEmpty() ) {
                return false
            }
            // JWT "exp" is in epoch seconds, so the clock is divided down to seconds before
            // comparing. A token without "exp" counts as invalid.
            val expTimeLongFromJwt = JWT(accessToken).getClaim("exp").asLong() ?: return false
            expTimeLongFromJwt > (getCurrentTimeMillis() / NUM_MILLISECONDS_IN_SECOND)
        } catch (ex: Exception) {
            LogManager.getInstance().logError(ex, getKoin().get<Context>().getString(R.string.TokenValidationFailed), logCategory = "Authentication")
            false
        }
    }

    /**
     * Determines whether or not the Access Token (for the Person Store Service) is valid.
     * @return true if the Access Token (for the Person Store Service) has not expired. Otherwise, false.
     */
    fun isPersonStoreAccessTokenValid(): Boolean {
        val accessToken = securedPreferences.getString(PERSON_STORE_ACCESS_TOKEN, "")
        // Unlike isAccessTokenValid, there is no catch here, so a malformed token throws out of
        // this method.
        if ( accessToken.isEmpty() ) {
            return false
        }
        val expTimeLongFromJwt = JWT(accessToken).getClaim("exp").asLong() ?: return false
        return expTimeLongFromJwt > (getCurrentTimeMillis() / NUM_MILLISECONDS_IN_SECOND)
    }

    /**
     * Determines whether or not the Refresh Token is valid.
     * @return true if the Refresh Token (*NOT* the Access Token) has not yet expired. Otherwise, false.
     */
    fun isRefreshTokenValid(): Boolean {
        // This is an absolute epoch-seconds value written by saveCredentials, not a duration. A
        // value of 0 means cleared.
        val refreshTokenExpiresIn = securedPreferences.getLong(REFRESH_TOKEN_EXPIRES_IN, 0)
        return if ( refreshTokenExpiresIn <= 0 ) {
            false
        } else {
            refreshTokenExpiresIn > (getCurrentTimeMillis() / NUM_MILLISECONDS_IN_SECOND)
        }
    }

    /**
     * Parses a JWT and checks its expiration.
     * @return false if the token is null or has expired; true if it has no expiration date or expires
     * later than 10 minutes from now. Otherwise, false.
     */
    fun isTokenValid(token: String?, date: Date = Date()): Boolean {
        val stickyEndEpochSeconds = (date.time / NUM_MILLISECONDS_IN_SECOND).toLong()

        // A null or empty (cleared) token is never valid.
        token?.takeIf { it.isNotEmpty() }?.let { theToken ->
            val jwt = JWT(theToken)

            // check if token is expired
            if (jwt.isExpired(stickyEndEpochSeconds)) {
                return false
            }

            // check if token is expiring within the next 10 minutes
            jwt.expiresAt?.let { expiresAt ->
                val endDate = date.addMinutes(10)
                return expiresAt > endDate
            }
            // A token with no expiry claim is treated as valid.
            return true
        }
        return false
    }

    /**
     * Saves user information and tokens.
     * @param credentials [SsoToken].
     */
    fun saveCredentials(credentials: SsoToken) {
        // Null fields are skipped, so the previously stored value for that key is kept rather than
        // cleared.
        credentials.idToken?.let { securedPreferences.putString(TOKEN_ID, it) }
        credentials.accessToken?.let { securedPreferences.putString(TOKEN_ACCESS, it) }
        credentials.tokenType?.let { securedPreferences.putString(TOKEN_TYPE, it) }
        credentials.refreshToken?.let { securedPreferences.putString(REFRESH_TOKEN, it) }
        credentials.expiresIn?.let { securedPreferences.putLong(EXPIRES_IN, it.toLong()) }
        credentials.expiresAt?.let { securedPreferences.putLong(EXPIRES_AT, it.time) }
        credentials.scope?.let { securedPreferences.putString(SCOPE, it) }
        // This converts the relative lifetime to an absolute time. For example, at 1,700,000,000 s
        // with 3600 the stored value is 1,700,003,600.
        credentials.refreshTokenExpiresIn?.let { securedPreferences.putLong(REFRESH_TOKEN_EXPIRES_IN, (getCurrentTimeMillis() / NUM_MILLISECONDS_IN_SECOND) + it.toLong()) }
    }

    /**
     * Saves the MyChart SAML information associated with the user.
     * @param myChartSAMLInfo [MyChartSamlInfo].
     */
    fun saveMyChartSamlInfo(myChartSAMLInfo: MyChartSamlInfo) {
        myChartSAMLInfo.userName?.let { securedPreferences.putString(MY_CHART_USERNAME, it) }
        myChartSAMLInfo.token?.let { securedPreferences.putString(MY_CHART_SAML_TOKEN, it) }
    }

    /**
     * Saves the Access Token (and its expiration time) for the Person Store Service.
     * @param personStoreAccessToken [PersonStoreAccessToken]
     */
    fun savePersonStoreAccessToken(personStoreAccessToken: PersonStoreAccessToken) {
        try {
            securedPreferences.putString(PERSON_STORE_ACCESS_TOKEN, personStoreAccessToken.accessToken)
            securedPreferences.putString(PERSON_STORE_ACCESS_TOKEN_EXPIRES_IN, personStoreAccessToken.expiresIn)
        } catch (ex: Exception) {
            LogManager.getInstance().logError(ex, getKoin().get<Context>().getString(R.string.FailedDecodeCustomState), logCategory = "Authentication")
        }
    }

    companion object {
        private const val NUM_MILLISECONDS_IN_SECOND = 1000
        private const val TOKEN_ID = "idToken"
        private const val TOKEN_ACCESS = "accessToken"
        private const val TOKEN_TYPE = "type"
        private const val REFRESH_TOKEN = "refreshToken"
        private const val EXPIRES_IN = "expiresIn"
        private const val EXPIRES_AT = "expiresAt"
        private const val SCOPE = "scope"
        /**
         * Compared against the current epoch seconds in isRefreshTokenValid.
         */
        private const val REFRESH_TOKEN_EXPIRES_IN = "refreshTokenExpiresIn" // NOTE: This is as a UNIX timestamp
        private const val PERSON_STORE_ACCESS_TOKEN = "personStoreAccessToken"
        private const val PERSON_STORE_ACCESS_TOKEN_EXPIRES_IN = "personStoreAccessTokenExpiresIn"
        private const val MY_CHART_USERNAME = "MyChartUsername"
        private const val MY_CHART_SAML_TOKEN = "MyChartSAMLToken"
    }
}
