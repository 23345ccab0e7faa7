/*
 * A facade over AuthService for sign-in, tokens, MyChart link state and user info, with sign-out
 * routed to ProfileBase instead. Both dependencies are injected lazily by Koin on first access, so
 * Koin must have them registered before any member is used. Every getter reads AuthService again
 * rather than caching a value.
 */
package com.bradavel.praia_sdk_android.services.identity

import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.bradavel.praia_sdk_android.ui.account.profile.ProfileBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.inject
import java.security.NoSuchAlgorithmException

class IdentityService : KoinAware {
    private val authService: AuthService by inject()
    val profileAccount: ProfileBase by inject()

    /**
     * Each read calls refreshToken() again; getRefreshToken reads the refreshToken property
     * instead.
     */
    val credentials
        get() = authService.refreshToken()
    /**
     * Returns an empty string when no userInfo is loaded.
     */
    val userId: String
        get() = authService.userInfo?.id.orEmpty()
    val email: String
        get() = authService.email

    val myChartAuth: MyChartSamlInfo
        get() = authService.myChartSession

    val userInfo: UserInfo?
        get() = authService.userInfo

    /**
     * Runs the same check as isLoggedIn; isMyChartLinked and isEpicEnabled likewise share
     * hasMyChartAccess.
     */
    val isSignedIn: Boolean
        get() = authService.isLoggedIn()

    val isMyChartLinked: Boolean
        get() = authService.hasMyChartAccess()

    val isLoggedIn: Boolean
        get() = authService.isLoggedIn()

    fun fetchTokens(): Single<UserInfo> {
        return authService.fetchUserInfo()
    }

    /**
     * Declares NoSuchAlgorithmException for Java callers and hands the token to restoreSession.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun setCredentials(credentials: SsoToken) {
        authService.restoreSession(credentials)
    }

    fun fetchSettings() = authService.loadDemographics()

    fun fetchProfile() = authService.fetchProfile()


    fun login(email: String?, password: String?): Single<SsoToken> {
        return authService.login(email, password)
    }

    fun isEpicEnabled(): Boolean = authService.hasMyChartAccess()

    fun getRefreshToken(): String = authService.refreshToken

    fun setMyChartSamlInfo(myChartSAMLInfo: MyChartSamlInfo) {
        authService.myChartSession = myChartSAMLInfo
    }

    /**
     * blockingGet waits on the calling thread for the token Single and rethrows its error.
     */
    fun refreshSession() {
        authService.refreshToken().blockingGet()
    }

    /**
     * Logout goes through ProfileBase, not AuthService; signOutAsync is the Completable form.
     */
    fun signOut() {
        profileAccount.logout()
    }

    fun signOutAsync(): Completable {
        return profileAccount.logoutAsync()
    }
}
