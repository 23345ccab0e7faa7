/*
 * Declares the SSO session contract: email-and-code login, session restore, token refresh and
 * expiry checks, user info and demographics loading, and a MyChart SAML session held alongside.
 * Asynchronous calls return RxJava Singles. restoreSession declares the checked
 * NoSuchAlgorithmException, so its callers must catch or rethrow it.
 */
package com.bradavel.praia_sdk_android.services.auth;

import com.bradavel.praia_sdk_android.services.auth.sso.models.PersonStoreAccessToken;
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo;
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo;
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken;

import io.reactivex.rxjava3.core.Single;

import java.security.NoSuchAlgorithmException;

public interface AuthService {

    Single<SsoToken> login(String email, String code);

    void restoreSession(SsoToken token) throws NoSuchAlgorithmException;

    void logout();

    void clearSession();

    Single<SsoToken> refreshToken();

    boolean isTokenExpired();

    String getRefreshToken();

    boolean isRefreshing();

    boolean isLoggedIn();

    boolean hasMyChartAccess();

    Single<UserInfo> fetchUserInfo();

    Single<SsoToken> fetchProfile();

    UserInfo getUserInfo();

    MyChartSamlInfo getMyChartSession();

    void setMyChartSession(MyChartSamlInfo session);

    Single<PersonStoreAccessToken> loadDemographics();

    String getEmail();
}
