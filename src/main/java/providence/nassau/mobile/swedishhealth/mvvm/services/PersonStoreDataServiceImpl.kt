package providence.nassau.mobile.swedishhealth.mvvm.services

import com.auth0.android.jwt.JWT
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureToken
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.security.NoSuchAlgorithmException

/**
 * Implements AuthService, not PersonStoreDataService. Every member forwards straight to PraiaSdk with
 * no caching, threading or error handling of its own. Return values, nullability and exceptions
 * are whatever PraiaSdk gives.
 */
class PersonStoreDataServiceImpl : AuthService {
    override fun getCurrentUser(): UserInfo? {
        return PraiaSdk.getUserInfo()
    }

    /**
     * Declared for Java callers. The exception comes from PraiaSdk.setCredentials and is not caught here.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun generateCodeVerifier(credentials: SsoToken) {
        PraiaSdk.setCredentials(credentials)
    }

    override fun refreshSession() {
        PraiaSdk.refreshSession()
    }

    /**
     * The returned Single is handed back as is. Subscribing and handling errors are left to the
     * caller.
     */
    override fun login(username: String, password: String): Single<*> {
        return PraiaSdk.login(username, password)
    }

    override fun isSignedIn(): Boolean {
        return PraiaSdk.isLoggedIn()
    }

    override fun isMyChartLinked(): Boolean {
        return PraiaSdk.isMyChartLinked()
    }

    override fun fetchUserInfo(): Single<*> {
        return PraiaSdk.fetchAuthToken()
    }

    override fun getEmail(): String? {
        return PraiaSdk.getUserInfo()?.email
    }

    override fun isEpicConnected(): Boolean {
        return PraiaSdk.isEpicEnabled()
    }

    override fun setMyChartAuth(myChartSAMLInfo: MyChartSamlInfo) {
        PraiaSdk.setMyChartSamlInfo(myChartSAMLInfo)
    }
    override fun getAccessToken(): String?{
        return PraiaSdk.getAccessToken()
    }
    override fun fetchProfile(): Single<UserInfo> {
        return PraiaSdk.fetchSsoSession()
    }
    override fun getMyChartAuth(): MyChartSamlInfo? {
        return PraiaSdk.getMyChartAuthInfo()
    }

    override fun logout():Completable {
        return PraiaSdk.refreshToken()!!
    }

    override fun clearSession() {
        PraiaSdk.clearSession()
    }

    /** Posts the code to the token endpoint and keeps the session it returns as the SDK's credentials. */
    override fun downloadAzureToken(code: String, customPolicyName: String?): Single<AzureToken> = Single.fromCallable {
        val url = PraiaSdk.getAzureUrls().accessTokenURLRequest(code, customPolicyName)
        val request = Request.Builder().url(url).post(FormBody.Builder().build()).build()
        val token = OkHttpClient().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Token request failed: HTTP ${response.code}" }
            ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(response.body!!.string(), AzureToken::class.java)
        }
        saveCredentials(
            SsoToken(
                token.accessToken, token.refreshToken, token.idToken, token.tokenType,
                token.expiresIn?.toLong(), null, token.scope, System.currentTimeMillis() / 1000
            )
        )
        token
    }

    /** The stored id token names a subject and has not expired. */
    override fun hasValidClaims(): Boolean {
        val idToken = getCredentials()?.idToken ?: return false
        return runCatching { JWT(idToken).let { it.subject != null && !it.isExpired(0) } }.getOrDefault(false)
    }

    override fun clearTokens() = clearCredentials()

    override fun getCredentials(): SsoToken? = PraiaSdk.getSsoTokenHelper()?.getCredentials()

    /** Stored, and the access token handed to the session that signs the SDK's requests. */
    override fun saveCredentials(credentials: SsoToken) {
        PraiaSdk.setCredentials(credentials)
    }

    override fun clearCredentials() {
        PraiaSdk.getSsoTokenHelper()?.clearCredentials()
    }
}
