/*
 * Builds the Azure sign-in, activation, token and user-info request URLs as strings from the
 * azureURL settings of the injected app configuration. Each builder reads those settings through
 * fetchURLs on every call. It then starts from a base Uri taken from them and appends query
 * parameters with Uri.Builder, which percent-encodes the values. The PKCE challenge in the
 * authentication URL and the verifier in the code exchange come from the same generator. Every
 * builder ends with useCustomCorrelationId=true and the shared KoinManager.correlationId.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import android.content.Context
import android.net.Uri
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.di.inject
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.services.auth.sso.util.PkceGenerator
import java.util.UUID

class AzureUrls : KoinAware {

    /**
     * authenticationURL sends the challenge from this generator and accessTokenURLRequest sends
     * its verifier, and the token exchange only succeeds when the two form a matching pair.
     */
    private val proofKeyUtil: PkceGenerator by inject()
    private val analytic: AnalyticsTracker by inject()
    private val appConfiguration: AppConfiguration by inject()
    private val appInfoProvider: AppInfo by inject()

    fun mychartActivationURLRequest(): String {
        val azureURL = appConfiguration.fetchURLs().azureURL
        // The analytics session, device and user IDs are read from the tracker when the URL is
        // built, so the URL reflects the analytics state at that moment.
        return (Uri.parse(azureURL.activationRegisterURL).buildUpon()
            .appendQueryParameter("ampsid", analytic.getSessionID())
            .appendQueryParameter("ampdid", analytic.getDeviceID())
            .appendQueryParameter("ampuid", analytic.getUserID())
            .appendQueryParameter("mobile", "true")
            .appendQueryParameter("brand", getKoin().get<Context>().getString(R.string.brand_name))
            .appendQueryParameter("sdk_version", "1.10.1")
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("redirect_uri", azureURL.redirectURL)
            .appendQueryParameter("cdpDataB64", appInfoProvider.encodedCDP)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    fun authenticationURL(
        nonce: String,
        email: String
    ): String {
        val azureURL = appConfiguration.fetchURLs().azureURL
        // This is an OAuth authorization-code request with PKCE. response_mode=query returns the
        // code in the redirect URL's query string, and prompt=login asks for credentials even when
        // a session already exists.
        return (azureURL.createAuthUri().buildUpon()
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("redirect_uri", azureURL.redirectURL)
            .appendQueryParameter("scope", "openid ${azureURL.clientID} offline_access")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("response_mode", "query")
            .appendQueryParameter("prompt", "login")
            .appendQueryParameter("state", nonce)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("code_challenge", proofKeyUtil.codeChallenge)
            .appendQueryParameter("email", email)
            .appendQueryParameter("cdpDataB64", appInfoProvider.encodedCDP)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    fun getAzureHost(): String {
        return appConfiguration.fetchURLs().azureURL.createHost()
    }

    /**
     * This and the redirect getter return the configured values as they are, with no query
     * parameters or correlation id added.
     */
    fun getActivationRegisterUrl() =
        appConfiguration.fetchURLs().azureURL.activationRegisterURL

    fun getAzureRedirectURL() =
        appConfiguration.fetchURLs().azureURL.redirectURL

    fun accessTokenURLRequest(
        code: String,
        customPolicyName: String?
    ): String {
        val azureURL = appConfiguration.fetchURLs().azureURL
        // Sends the authorization code and PKCE verifier as query parameters to the token endpoint
        // built by createAccessTokenRequestUri. customPolicyName is passed through unchanged, even
        // when null.
        return (azureURL.createAccessTokenRequestUri(customPolicyName).buildUpon()
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("scope", "openid ${azureURL.clientID} offline_access")
            .appendQueryParameter("grant_type", "authorization_code")
            .appendQueryParameter("response_type", "token idtoken")
            .appendQueryParameter("code_verifier", proofKeyUtil.codeVerifier)
            .appendQueryParameter("code", code)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    fun refreshTokenURLRequest(
        refreshToken: String?,
        customPolicyName: String?
    ): String {
        val azureURL = appConfiguration.fetchURLs().azureURL
        // Uses the same endpoint and policy selection as accessTokenURLRequest, but with the
        // refresh_token grant and without redirect_uri or a verifier.
        return (azureURL.createAccessTokenRequestUri(customPolicyName).buildUpon()
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("grant_type", "refresh_token")
            .appendQueryParameter("scope", "openid ${azureURL.clientID} offline_access")
            .appendQueryParameter("refresh_token", refreshToken)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    fun dynamicUserInfoURL(): String {

        // Only the correlation parameters are added, so this URL carries no client ID and no
        // token.
        return (appConfiguration.fetchURLs().azureURL.createOpenIDUri().buildUpon()
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    /**
     * Each request carries a new random nonce. id_token_hint passes the existing id token for the
     * new session.
     */
    fun ssoSessionRecreateURLRequest(idToken: String?): String {
        // Reuses the sign-in redirect URL, and response_type=id_token asks for an id token in the
        // response instead of a code.
        val azureURL = appConfiguration.fetchURLs().azureURL
        return (azureURL.createMychartSAMLUri().buildUpon()
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("nonce", UUID.randomUUID().toString())
            .appendQueryParameter("redirect_uri", azureURL.redirectURL)
            .appendQueryParameter("scope", "openid")
            .appendQueryParameter("response_type", "id_token")
            .appendQueryParameter("prompt", "login")
            .appendQueryParameter("id_token_hint", idToken)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }

    fun personStoreTokenUrlRequest(
        refreshToken: String?,
        customPolicyName: String?
    ): String {
        val azureURL = appConfiguration.fetchURLs().azureURL
        // Matches refreshTokenURLRequest except for the scope, which asks for openid plus
        // personStoreScope in place of the client ID and offline_access.
        return (azureURL.createAccessTokenRequestUri(customPolicyName).buildUpon()
            .appendQueryParameter("client_id", azureURL.clientID)
            .appendQueryParameter("grant_type", "refresh_token")
            .appendQueryParameter("scope", "openid ${azureURL.personStoreScope}")
            .appendQueryParameter("refresh_token", refreshToken)
            .appendQueryParameter("useCustomCorrelationId", "true")
            .appendQueryParameter("correlationId", KoinManager.correlationId.toString())
            .build().toString())
    }
}
