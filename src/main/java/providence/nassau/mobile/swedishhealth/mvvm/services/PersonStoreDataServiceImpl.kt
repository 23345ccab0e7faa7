package providence.nassau.mobile.swedishhealth.mvvm.services

import com.bradavel.praia_sdk_android.m0
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.security.NoSuchAlgorithmException

/**
 * Implements AuthService, not PersonStoreDataService. Every member forwards straight to m0.g with
 * no caching, threading or error handling of its own. Return values, nullability and exceptions
 * are whatever m0.g gives.
 */
class PersonStoreDataServiceImpl : AuthService {
    override fun getCurrentUser(): UserInfo? {
        return m0.g.M()
    }

    /**
     * Declared for Java callers. The exception comes from m0.g.V and is not caught here.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun generateCodeVerifier(credentials: com.bradavel.praia_sdk_android.services.auth.sso.util.a) {
        m0.g.V(credentials)
    }

    override fun refreshSession() {
        m0.g.g()
    }

    /**
     * The returned Single is handed back as is. Subscribing and handling errors are left to the
     * caller.
     */
    override fun login(username: String, password: String): Single<*> {
        return m0.g.i(username, password)
    }

    override fun isSignedIn(): Boolean {
        return m0.g.R()
    }

    override fun isMyChartLinked(): Boolean {
        return m0.g.Q()
    }

    override fun fetchUserInfo(): Single<String> {
        return m0.g.v()
    }

    override fun getEmail(): String? {
        return m0.g.z()
    }

    override fun isEpicConnected(): Boolean {
        return m0.g.d()
    }

    override fun setMyChartAuth(myChartSAMLInfo: com.bradavel.praia_sdk_android.mychart.auth.c) {
        m0.g.c0(myChartSAMLInfo)
    }
    override fun getAccessToken(): String?{
        return m0.g.y()
    }
    override fun fetchProfile(): Single<*> {
        return m0.g.j()
    }
    override fun getMyChartAuth(): com.bradavel.praia_sdk_android.mychart.auth.c? {
        return m0.g.B()
    }

    override fun logout():Completable {
        return m0.g.h()
    }

    override fun clearSession() {
        m0.g.f()
    }
}
