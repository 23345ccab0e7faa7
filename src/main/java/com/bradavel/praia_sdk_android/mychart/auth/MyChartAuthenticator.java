/*
 * Declares the MyChart sign-in contract: profile and user loading, login and account linking from
 * an Activity as Completables, session state and reset, and refresh. onActivityResult receives
 * results the hosting activity forwards, and attachWebView supplies a WebView.
 */
package com.bradavel.praia_sdk_android.mychart.auth;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface MyChartAuthenticator {

    Single loadProfile();

    Completable login(Activity activity);


    void attachWebView(WebView webView);

    void logout();

    Completable linkAccount(Activity activity);

    Single fetchUser();

    boolean isLoggedIn();

    void resetLogin();

    MyChartLoginProgressStatus getLoginStatus();

    /**
     * Forwards activity results from the hosting activity.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void refresh();
}
