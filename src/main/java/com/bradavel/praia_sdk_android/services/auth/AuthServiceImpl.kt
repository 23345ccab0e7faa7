/*
 * Runs each identity call as a blocking OkHttp request inside a cold RxJava Single. The network
 * work happens on whatever thread subscribes, and failures reach the subscriber as errors. Every
 * token response passes through requestToken, which builds an SsoToken and hands it to
 * restoreSession, so the credential store and the request signer stay in step. The email and
 * UserInfo live only in memory, and fetchUserInfo also writes the account's authorization and EHR
 * systems into KoinManager; clearSession resets all of these. fetchUserInfo sends whatever access
 * token the session holds, so a login or restoreSession should come first.
 */
package com.bradavel.praia_sdk_android.services.auth

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.dal.HttpClientQualifiers
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.di.inject
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureToken
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.auth.sso.models.EhrSystem
import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.rxjava3.core.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The SDK's identity service: exchanges the Azure B2C authorization code (PKCE, see AzureUrls) for
 * tokens, refreshes them, keeps them in the CredentialStore and hands the access token to the
 * AuthSession that signs SDK requests.
 */
class AuthServiceImpl : AuthService, KoinAware {
    /**
     * Resolved lazily from the SDK's Koin on first use, not at construction.
     */
    private val azureUrls: AzureUrls by inject()
    private val credentialStore: CredentialStore by inject()
    private val authSession: AuthSession by inject()
    private val objectMapper: ObjectMapper by inject()
    /**
     * The qualifier picks which registered OkHttpClient every identity call uses.
     */
    private val httpClient: OkHttpClient by inject(HttpClientQualifiers.simpleHttpClientQualifier)

    /**
     * Set only when a login succeeds; getEmail prefers it over the email in userInfo.
     */
    private var email: String? = null
    private var userInfo: UserInfo? = null

    /**
     * doOnSuccess runs after requestToken has already stored the tokens, so a failed exchange
     * leaves the previous email in place.
     */
    override fun login(email: String, code: String): Single<SsoToken> =
        requestToken(azureUrls.accessTokenURLRequest(code, null)).doOnSuccess { this.email = email }

    override fun restoreSession(token: SsoToken) {
        credentialStore.saveCredentials(token)
        authSession.accessToken = token.accessToken
    }

    override fun logout() = clearSession()

    override fun clearSession() {
        credentialStore.clearCredentials()
        credentialStore.clearPersonStoreAccessToken()
        authSession.accessToken = null
        email = null
        userInfo = null
        KoinManager.isAccountAuthorized = false
        KoinManager.authSession = AppMetaData()
    }

    /**
     * defer reads the refresh token at subscription, so a retried or late-subscribed Single uses
     * the current token, not the one held when refreshToken was called.
     */
    override fun refreshToken(): Single<SsoToken> = Single.defer {
        requestToken(azureUrls.refreshTokenURLRequest(getRefreshToken(), null))
    }

    override fun isTokenExpired(): Boolean = !credentialStore.isAccessTokenValid()

    /**
     * No stored credentials, or no refresh token in them, yields an empty string.
     */
    override fun getRefreshToken(): String = credentialStore.getCredentials()?.refreshToken.orEmpty()

    /** Whether the session can be refreshed, i.e. a signed-in user holds a refresh token still valid. */
    override fun isRefreshing(): Boolean = credentialStore.isRefreshTokenValid()

    override fun isLoggedIn(): Boolean = credentialStore.hasValidSession()

    override fun hasMyChartAccess(): Boolean = !myChartSession.token.isNullOrEmpty()

    override fun fetchUserInfo(): Single<UserInfo> = Single.fromCallable {
        val request = Request.Builder().url(azureUrls.dynamicUserInfoURL())
            .header("Authorization", "Bearer ${authSession.accessToken.orEmpty()}").build()
        execute(request, UserInfo::class.java).also { userInfo = it; handOnAccount(it) }
    }

    /** The account's authorization and linked EHR systems, where the dashboard and MyChart read them. */
    private fun handOnAccount(info: UserInfo) {
        // ehrSystemArray is parsed as a JSON array, and a parse failure surfaces as the error of
        // fetchUserInfo's Single.
        val systems = objectMapper.readValue(info.ehrSystemArray, Array<EhrSystem>::class.java)
        KoinManager.isAccountAuthorized = info.isAccountAuthorized
        // Only the first system supplies the id and health system id. An empty array gives an
        // empty list and two empty strings.
        KoinManager.authSession = AppMetaData(systems.map { it.system }, systems.firstOrNull()?.idValue.orEmpty(), systems.firstOrNull()?.healthSystemId.orEmpty())
    }

    override fun fetchProfile(): Single<SsoToken> = Single.fromCallable {
        credentialStore.getCredentials() ?: throw IllegalStateException("No signed-in session")
    }

    override fun getUserInfo(): UserInfo? = userInfo

    override fun getMyChartSession(): MyChartSamlInfo = credentialStore.getMyChartSamlInfo()

    override fun setMyChartSession(session: MyChartSamlInfo) = credentialStore.saveMyChartSamlInfo(session)

    /** The person-store access token: the stored one while valid, else one from a refresh grant. */
    override fun loadDemographics(): Single<PersonStoreAccessToken> = Single.fromCallable {
        // The refresh-grant token's expiresIn is stored as text, and a null becomes an empty
        // string.
        credentialStore.getPersonStoreAccessToken()?.takeIf { credentialStore.isPersonStoreAccessTokenValid() }
            ?: execute(
                Request.Builder().url(azureUrls.personStoreTokenUrlRequest(getRefreshToken(), null))
                    .post(FormBody.Builder().build()).build(),
                AzureToken::class.java
            ).let { PersonStoreAccessToken(it.accessToken, it.expiresIn?.toString().orEmpty()) }
                .also { credentialStore.savePersonStoreAccessToken(it) }
    }

    override fun getEmail(): String = email ?: userInfo?.email.orEmpty()

    /** Posts to the token endpoint (its parameters are in the URL) and stores the session it returns. */
    private fun requestToken(url: String): Single<SsoToken> = Single.fromCallable {
        val azureToken = execute(Request.Builder().url(url).post(FormBody.Builder().build()).build(), AzureToken::class.java)
        // The issue time is the current time in whole seconds; for example, 1700000000123 ms
        // becomes 1700000000. The expiry values are converted to Long, and a null stays null.
        SsoToken(
            azureToken.accessToken, azureToken.refreshToken, azureToken.idToken, azureToken.tokenType,
            azureToken.expiresIn?.toLong(), null, azureToken.scope, System.currentTimeMillis() / 1000
        ).apply { refreshTokenExpiresIn = azureToken.refreshTokenExpiresIn?.toLong() }
            .also { restoreSession(it) }
    }

    /**
     * Any non-2xx status throws with its code. use closes the response on success and on failure
     * alike.
     */
    private fun <T> execute(request: Request, type: Class<T>): T =
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("Identity request failed: HTTP ${response.code}")
            objectMapper.readValue(response.body!!.string(), type)
        }
}
