/*
 * Builds and exposes the app's Koin dependency graph for one build flavor, and keeps branding
 * values as Koin properties. startKoin binds the Application context and the WorkManager factory,
 * reads a client token from resources and hands it to createModules, which picks release or
 * non-release module variants from isReleaseBuild. Once Koin is running, initFeatureFlags turns on
 * analytic logging, fills the analytic profile from the injected Context and permission state,
 * then initializes the feature flag service with a logger that forwards to LogManager. Every
 * get<>() call and property accessor here needs startKoin to have completed first.
 */
package providence.nassau.mobile.swedishhealth.mvvm.di

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.createAnalyticModule
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.AppAmplitudeConfiguration
import org.prilenex.featureflag.appconfig.AppConfiguration
import org.prilenex.featureflag.featureFlaggingModule
import org.prilenex.logging.LogManager
import org.prilenex.messagedeflectionmodule.R
import org.prilenex.messagedeflectionmodule.messageDeflectionKoinModule
import org.prilenex.priceestimate.createPriceEstimateModule
import providence.nassau.mobile.swedishhealth.BuildConfig
import providence.nassau.mobile.swedishhealth.mvvm.modules.appModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.koinModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.messageDeflectionModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.createAppModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.createModule
import providence.nassau.mobile.swedishhealth.mvvm.modules.myChartModule
import providence.nassau.mobile.swedishhealth.mvvm.util.datadog.createDatadogModule

/**
 * Koin Component and DI management class to aid in the setup and access to all Koin Injected
 * Modules of the brand.
 */
object SwedishHealthDi: KoinComponent {

    /** The object itself, under the name its callers read. */
    val instance get() = this

    /**
     * The lowercased flavor name, passed to createModule and appModule, and compared with
     * "swedish" by dashboardTitle.
     */
    val brand = providence.nassau.mobile.swedishhealth.BuildConfig.FLAVOR.lowercase()

    /**
     * Keeps the text before the first hyphen, so "1.2.3-beta" becomes "1.2.3"; a name with no
     * hyphen is kept whole.
     */
    val versionName = BuildConfig.VERSION_NAME.substringBefore("-")

    /**
     * Generated once when the object is first loaded; it is a var so callers can replace it, and
     * nothing here resets it.
     */
    var sessionUuid: UUID = UUID.randomUUID()

    /**
     * Starts the Koin Framework with the Android context, the Work Manager factory and all modules.
     */
    fun startKoin(application: Application) {
        //Initialize Koin Framework
        org.koin.core.context.startKoin {
            // The Android context must be bound here, because the later get<Context>() calls
            // resolve it from Koin.
            androidContext(application)
            workManagerFactory()
            // Read before the modules are built because createDatadogModule takes the token as an
            // argument.
            val datadogClientKey = application.getString(R.string.DATADOG_CLIENT_TOKEN)
            modules(
                createModules(
                    datadogClientKey
                )
            )
        }
    }

    /**
     * isReleaseBuild is declared further down, but it is set during object initialization, so its
     * value is ready before this method can run.
     */
    fun createModules(datadogClientKey: String): List<Module> {
        return listOf(
            createAnalyticModule(isReleaseBuild),
            createAppModule(isReleaseBuild),
            koinModule,
            myChartModule,
            appModule,
            messageDeflectionKoinModule,
            messageDeflectionModule,
            featureFlaggingModule.apply {
                // apply changes the featureFlaggingModule object in place and returns it, so the
                // AppConfiguration binding goes into that same module instance.
                single<AppConfiguration> { AppAmplitudeConfiguration() }
            },
            createModule(brand),
            createDatadogModule(datadogClientKey, isReleaseBuild),
            appModule(brand, versionName),
            createPriceEstimateModule()
        )
    }

    private const val BUILD_TYPE_RELEASE = "release"

    /**
     * The comparison ignores case, so "Release" gives true and "debug" gives false.
     */
    val isReleaseBuild: Boolean = BuildConfig.BUILD_TYPE.lowercase() == BUILD_TYPE_RELEASE

    /**
     * Each get<>() resolves from the running Koin graph, and the permission and notification
     * checks give the string "Enabled" or "Disabled" rather than a Boolean.
     */
    fun updateAnalyticProfile() {
        //Sets the current default profile from the created instance.
        get<AnalyticClient>().updateProfile {
            //Request/Set Device ID
            deviceId = get<AnalyticClient>().deviceID

            //Notifications Disabled/Enabled
            notificationsAllowed = if(NotificationManagerCompat.from(get<Context>()).areNotificationsEnabled())
                "Enabled" else "Disabled"

            //Location Fine Permission Check
            locationAllowed = if(
                ContextCompat.checkSelfPermission(get<Context>(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
            ){
                "Enabled"
            } else {
                "Disabled"
            }

            // Both values come from string resources of the message-deflection module, not from
            // this app's own resources.
            account = get<Context>().getString(org.prilenex.messagedeflectionmodule.R.string.analytic_account)
            brand = get<Context>().getString(org.prilenex.messagedeflectionmodule.R.string.analytic_brand)

            appVersion = "10.4.1.115185"

            // Only two environments are reported, and the choice follows the same build-type check
            // used for module creation.
            environment = if (isReleaseBuild) "prod" else "qa"
        }
    }

    /**
     * Sets a flag on the AnalyticClient singleton that Koin resolves.
     */
    fun enableAnalyticLogging()
    {
        //Enables logging of the analytic client.
        get<AnalyticClient>().enableLogging = true
    }

    /***
     * Koin property that holds the color of the title bar.
     */
    var titleBarColor: String
        get() {
        // getProperty returns the resource default until a setter has stored a value under the
        // same key. For example, after titleBarColor = "#FF0000", the getter returns "#FF0000".
        return getKoin().getProperty("TitleBarColor", get<Context>().resources.getString(R.color.title_bar_color))
        }
        set(colorCode) {
        getKoin().setProperty("TitleBarColor", colorCode)
    }

    /**
     * Koin property that holds the link color.
     */
    var linkColor: String
        get() {
        return getKoin().getProperty("linkColor", get<Context>().resources.getString(org.elroro.R.color.colorLink))
        }
        set(colorCode) {
        getKoin().setProperty("linkColor", colorCode)
    }
    /***
     * Koin property that holds the label of the dashboard title.
     */
    var dashboardTitle: String
        get() {
        // For the "swedish" brand the getter returns the fixed title before it reads the property,
        // so the setter has no visible effect on that brand.
        if (brand == "swedish")
            return "Example Health"
        return getKoin().getProperty("dashboardTitle", get<Context>().resources.getString(org.prilenex.messagedeflectionmodule.R.string.app_brand_name))
        }
        set(brandName) {
        getKoin().setProperty("dashboardTitle", brandName)
    }

    /***
     * Koin property that holds the color of the bottom navigation tab.
     */
    var bottomTabColor: String
        get() {
        return getKoin().getProperty("bottomTabColor", get<Context>().resources.getString(R.color.bottom_tab_color))
        }
        set(colorCode) {
        getKoin().setProperty("bottomTabColor", colorCode)
    }

    /***
     * Koin property that holds the button color.
     */
    var buttonColor: String
        get() {
        return getKoin().getProperty("buttonColor", get<Context>().resources.getString(R.color.button_color))
        }
        set(colorCode) {
        getKoin().setProperty("buttonColor", colorCode)
    }

    /***
     * Koin property that holds the color of the images.
     */
    var imageColor: String
        get() {
        // The default reads the button_color resource, so until something is set, imageColor
        // matches buttonColor's default.
        return getKoin().getProperty("imageColor", get<Context>().resources.getString(R.color.button_color))
        }
        set(colorCode) {
        getKoin().setProperty("imageColor", colorCode)
    }

    /***
     * Stores whether the soft upgrade was shown as a Koin property.
     */
    fun setSoftUpgradeShown(shown: Boolean){
        // Koin properties here hold strings, so the flag is stored as "true" or "false".
        getKoin().setProperty("isSoftUpgradeShown", shown.toString())
    }

    /**
     * Adapts the feature flag service's logger interface to LogManager, passing the message and
     * attributes through unchanged.
     */
    class FeatureFlagLogger : FeatureFlagService.Logger {
        override fun d(
            message: String,
            attributes: Map<String, Any>
        ) {
            LogManager.instance.debug(message, attributes = attributes)
        }

        override fun e(
            e: Throwable,
            message: String,
            attributes: Map<String, Any>
        ) {
            LogManager.instance.error(e, message, attributes)
        }
    }

    /**
     * The order matters: the analytic profile must be filled before the flag service initializes,
     * and both need Koin to be started.
     */
    fun initFeatureFlags(application: Application) {
        //Enable analytic logging
        enableAnalyticLogging()

        //Make sure the analytic profile is set before the feature flag service is initialized.
        updateAnalyticProfile()

        try {
            // initialize returns a Boolean. A false result is only logged, and initJob still runs
            // afterwards.
            if (
                get<FeatureFlagService>().initialize(
                    application,
                    application.getString(org.prilenex.messagedeflectionmodule.R.string.AMPLITUDE_FEATURE_FLAG_KEY),
                    FeatureFlagLogger()
                )
            )
                LogManager.instance.info("SwedishHealthApplication: Amplitude feature flag service initialized successfully.")
            else
                LogManager.instance.info("SwedishHealthApplication: Amplitude feature flag service initialization failed.")

            get<FeatureFlagService>().initJob()
        } catch (e: Exception) {
            // An exception thrown by initialize or by initJob is caught and logged here, so
            // startup continues without feature flags.
            LogManager.instance.error(e, "SwedishHealthApplication: Amplitude feature flag service initialization failed with an exception!")
        }
    }

}
