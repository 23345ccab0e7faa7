// Stand-in for Lingver (com.yariksoffice.lingver.Lingver): sets the app's locale. init applies the saved
// locale (else the one given) as the default Locale and to the application's and each new activity's
// resources; setLocale changes and saves it. A later init (a new Application) replaces the instance.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import java.util.Locale;

public final class Lingver {
    private static final String PREFS = "lingver_preferences";
    private static final String KEY_LOCALE = "language_key";
    private static Lingver instance;

    private final SharedPreferences prefs;
    private Locale locale;

    private Lingver(Application application, Locale defaultLocale) {
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_LOCALE, null);
        locale = saved != null ? Locale.forLanguageTag(saved) : defaultLocale;
    }

    public static synchronized Lingver init(Application application, Locale defaultLocale) {
        Lingver lingver = new Lingver(application, defaultLocale);
        instance = lingver;
        lingver.apply(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { lingver.apply(activity); }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override public void onConfigurationChanged(Configuration newConfig) { lingver.apply(application); }
            @Override public void onLowMemory() {}
        });
        return lingver;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, Locale newLocale) {
        locale = newLocale;
        prefs.edit().putString(KEY_LOCALE, newLocale.toLanguageTag()).apply();
        apply(context);
        if (context.getApplicationContext() != context) {
            apply(context.getApplicationContext());
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (locale.equals(configuration.getLocales().get(0))) {
            return;
        }
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
