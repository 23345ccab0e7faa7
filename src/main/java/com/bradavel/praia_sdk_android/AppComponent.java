/*
 * Declares the set of services the host application provides to the SDK. These are the Android
 * Application, MyChart access and authentication, utilities and app details, error reporting, and
 * screen state and lifecycle. Dashboard colours, the Flutter engine group and the auto-lock target
 * are also provided. Every getter is abstract, and the interface imposes no order in which the
 * getters are called.
 */
package com.bradavel.praia_sdk_android;

import android.app.Application;

import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider;
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi;
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator;
import com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget;

public interface AppComponent {

  Application getApplication();

  MyChartApi getMyChartApi();
  com.bradavel.praia_sdk_android.util.AppUtilities getAppUtilities();
  PreferenceStore getPreferenceStore();
  AppInfo getAppInfo();
  ErrorReporter getErrorReporter();
  MyChartAuthenticator getMyChartAuthenticator();
  ScreenViewModel getScreenViewModel();
  ScreenLifecycle getScreenLifecycle();
  DashboardColorsProvider getDashboardColorsProvider();
  FlutterEngineProvider getFlutterEngineProvider();
  AutoLockTarget getAutoLockTarget();
}
