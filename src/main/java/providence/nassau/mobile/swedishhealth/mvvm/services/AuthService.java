/*
 * Contract for the user's authentication session, covering the access token, email and current
 * user, MyChart SAML info and link state, and SSO credential storage. It also covers reactive
 * calls for login, profile and user-info fetches, token download and logout. The network-style
 * operations return RxJava Single or Completable values, while the rest are plain getters, setters
 * and clear calls.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services;

import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo;
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureToken;
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo;
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.security.NoSuchAlgorithmException;

public interface AuthService {
    public String getAccessToken();
    public String getEmail();
    public UserInfo getCurrentUser();
    public boolean isSignedIn();
    public void setMyChartAuth(MyChartSamlInfo samlInfo);
    public MyChartSamlInfo getMyChartAuth();
    public boolean isMyChartLinked();
    public boolean isEpicConnected();
    public Single fetchUserInfo();
    public void clearSession();
    public void refreshSession();
    public Single<UserInfo> fetchProfile();
    public Completable logout();
    /**
     * The signature declares NoSuchAlgorithmException as a checked exception, so every caller must
     * catch it or rethrow it.
     */
    public void generateCodeVerifier(SsoToken ssoToken) throws NoSuchAlgorithmException;
    public Single login(String username, String password);
    // The sign-in and lock screens' calls: the authorization code exchanged for tokens, the stored credentials.
    public Single<AzureToken> downloadAzureToken(String code, String customPolicyName);
    public boolean hasValidClaims();
    public void clearTokens();
    public SsoToken getCredentials();
    public void saveCredentials(SsoToken credentials);
    public void clearCredentials();
}
