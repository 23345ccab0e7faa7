/*
 * KoinManager builds and owns the SDK's private Koin container. It wires in services supplied by
 * the host through an AppComponent, a feature-flag configuration read from raw resources, the Epic
 * instance list and a set of shared modules. initialize must run first: it records the release
 * flag, creates the KoinApplication, and then calls initSdk, which builds the environment, starts
 * DataLayer with the default headers, starts ElroRoSDK and loads the Retrofit network module.
 * Runtime settings such as the brand name, support phones and app flags are stored as Koin
 * properties, and each getter falls back to a string resource or a constant when its property is
 * unset.
 */
package com.bradavel.praia_sdk_android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.bradavel.praia_sdk_android.analytics.module.analyticsModule
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.featureFlaggingModule
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppAmplitudeConfiguration
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.exts.readFromRaw
import com.bradavel.praia_sdk_android.modules.elroRoModule
import com.bradavel.praia_sdk_android.modules.dependencyModule
import com.bradavel.praia_sdk_android.modules.viewModelModule
import com.bradavel.praia_sdk_android.modules.appModule
import com.bradavel.praia_sdk_android.modules.appointmentTypeModule
import com.bradavel.praia_sdk_android.modules.koinModule
import com.bradavel.praia_sdk_android.services.auth.AppMetaData
import com.bradavel.praia_sdk_android.services.clockwise.ClockWiseContract
import com.bradavel.praia_sdk_android.services.pims.PimsProxyContract
import com.bradavel.praia_sdk_android.dal.DataLayer
import com.bradavel.praia_sdk_android.dal.network.RequestHeadersSetup
import com.bradavel.praia_sdk_android.dal.network.RetrofitFactory
import com.bradavel.praia_sdk_android.util.AppUtilities
import com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.AuthSession
import com.bradavel.praia_sdk_android.epic.EpicInstance
import com.bradavel.praia_sdk_android.logging.module.loggingModule

import java.util.Locale
import java.util.UUID

import okhttp3.Request

import org.elroro.ElroRoSDK
import org.elroro.Environment
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

object KoinManager : KoinAware {
    /**
     * Assigned only in initialize; until then getKoin, and so every accessor below, throws on this
     * uninitialized lateinit.
     */
    lateinit var koinApplication: KoinApplication
    /**
     * Copied from AppInfo.isRelease in initialize; it drives isProd, EnvironmentConfig.prod and
     * the inverted DataLayer debug flag.
     */
    private var isProduction = false
    lateinit var currentEnvironment: Environment

    var authSession = AppMetaData()

    /**
     * Generated when this object is first loaded and sent unchanged as the correlationId header on
     * every request until something reassigns it.
     */
    var correlationId: UUID = UUID.randomUUID()

    /**
     * Header hook handed to DataLayer.init. It resolves Context and AuthSession from Koin on every
     * call, so each request carries the access token current at that moment.
     */
    private class DefaultHeaderSetup : RequestHeadersSetup {
        override fun setupHeaders(requestBuilder: Request.Builder) {
            val context = getKoin().get<Context>()

            requestBuilder.apply {
                addHeader("domain", context.getString(R.string.brand_domain))
                addHeader("x-api-key", context.getString(R.string.elroro_api_key))
                addHeader("product", "healthconnect-android")

                addHeader("User-Agent", buildUserAgent(getKoin().get<Context>()))

                val correlationId = KoinManager.correlationId.toString()
                addHeader("correlationId", correlationId)
                // Authorization is added only for a non-null, non-blank token; otherwise the
                // request goes out without it.
                getKoin().get<AuthSession>().accessToken?.let { token ->
                    if (token.isNotBlank()) addHeader("Authorization", "Bearer $token")
                }
            }
        }
    }

    // Values are captured once, when the environment is created
    class EnvironmentConfig : Environment {
        /**
         * Reads isProduction when constructed; initSdk constructs this after initialize has set
         * that flag.
         */
        private val prod = KoinManager.isProd()

        /**
         * Needs AppConfiguration resolvable from Koin, so an EnvironmentConfig can only be created
         * once the container exists.
         */
        private val fhirOrch = getKoin().get<AppConfiguration>().fetchURLs().elroroURL.fhirorch

        private val virtualVisit = getKoin().get<AppConfiguration>().fetchURLs().elroroURL.virtualVisit

        override fun getFhirOrchUrl(): String = fhirOrch

        override fun getVirtualVisitUrl(): String = virtualVisit

        override fun isProd() = prod
    }

    // Epic instances are read from the bundled raw resource
    private val epicModule = module {
            // Resolved lazily on first get; a JSON null in the resource reads as null and ends in
            // the IllegalArgumentException below.
            single<List<EpicInstance>> {
                val epicConfig = KoinManager.getKoin().get<ObjectMapper>().readValue<List<EpicInstance>?>(
                    KoinManager.getKoin().get<Context>().readFromRaw(R.raw.epic_instances))
                return@single epicConfig ?: throw java.lang.IllegalArgumentException("Epic instance not provided")
            }
        }

    /**
     * Appended after the feature-flag, host-dependency, analytics and logging modules in
     * configureKoin.
     */
    private val modules = listOf(
        viewModelModule,
        appModule,
        epicModule,
        dependencyModule,
        elroRoModule,
        appointmentTypeModule,
        koinModule,
    )

    /**
     * Reads as an empty string until setSmartAssistantTitle stores a value.
     */
    val smartAssistantTitle: String
        get() = getKoin().getProperty("smartAssistantTitle", "")

    fun setSmartAssistantTitle(title: String) {
        getKoin().setProperty("smartAssistantTitle", title)
    }

    override fun getKoin(): Koin = koinApplication.koin

    /** The SDK's Koin under the names its callers use. */
    @get:JvmName("koinValue")
    val koin: Koin get() = getKoin()
    @get:JvmName("appValue")
    val app: Koin get() = getKoin()
    @get:JvmName("instanceValue")
    val instance: KoinManager get() = this

    /**
     * Lets callers check this before touching anything that goes through getKoin.
     */
    fun isInitialized() = ::koinApplication.isInitialized

    /**
     * Called by initialize once koinApplication exists, because every step here resolves from
     * Koin.
     */
    fun initSdk(dependencies: AppComponent) {
        // Must be set before initElroRo, which passes currentEnvironment to ElroRoSDK.init.
        currentEnvironment = EnvironmentConfig()
        val setupHeader = DefaultHeaderSetup()
        // DataLayer gets a one-element trace host list holding only the PIMS host.
        val azureURL = listOf(getKoin().get<AppConfiguration>().fetchURLs().azureURL.getPimsHost())
        DataLayer.init(
            context = dependencies.getApplication(),
            requestHeadersSetup = setupHeader,
            debugEnabled = !isProduction,
            traceHost = azureURL
        )
        // Runs before the network module is loaded, so ElroRoSDK is started with the environment
        // built above.
        initElroRo(dependencies = dependencies)
        loadNetworkModule()
    }

    fun loadNetworkModule() {
        // Both definitions are singletons built on first get, and each reads its base URL from
        // AppConfiguration at that time.
        val networkModule = module {
            single<PimsProxyContract> {
                val pimsBaseUrl = KoinManager.getKoin().get<AppConfiguration>().fetchURLs().azureURL.pimsBaseUrl
                // PIMS uses Gson conversion while ClockWise below uses Jackson with
                // RetrofitFactory's shared mapper; both use the same HTTP client and RxJava3
                // adapters.
                Retrofit.Builder().client(RetrofitFactory.httpClient).baseUrl(pimsBaseUrl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PimsProxyContract::class.java)
            }
            single<ClockWiseContract> {
                val clockWiseBaseUrl =
                    KoinManager.getKoin().get<AppConfiguration>().fetchURLs().retailURL.clockWiseBaseUrl
                val factory = JacksonConverterFactory.create(RetrofitFactory.objectMapper)
                Retrofit.Builder().client(RetrofitFactory.httpClient).baseUrl(clockWiseBaseUrl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addConverterFactory(factory).build()
                    .create(ClockWiseContract::class.java)
            }
        }
        getKoin().loadModules(listOf(networkModule))
    }

    var isAccountAuthorized: Boolean
        get()  {
            // Stored as the strings "true" and "false"; with no stored value the default "false"
            // applies, and any other stored string reads as false.
            val authorized = getKoin().getProperty<String>("accountAuthorizedKey", false.toString())
            return authorized == true.toString()
        }
        set(value) {
            getKoin().setProperty("accountAuthorizedKey", value.toString())
        }


    /**
     * Produces "<app label> Mobile|<versionName>|Android|<release>(<SDK int>)", with placeholder
     * text in place of any part that cannot be found.
     */
    fun buildUserAgent(context: Context): String {
        var name = "name not found"
        // A NameNotFoundException leaves the label at its placeholder and is not reported.
        try {
            val ai = context.packageManager
                .getApplicationInfo(
                    context.applicationInfo.packageName,
                    0
                )
            name = context.packageManager
                .getApplicationLabel(ai).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        var packageVersion: String?
        try {
            packageVersion = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            // versionName can be null even when the package is found, which gives a separate
            // placeholder.
            if (packageVersion == null) packageVersion = "version name not found"
        } catch (e: PackageManager.NameNotFoundException) {
            packageVersion = "package not found"
        }
        return "$name Mobile|$packageVersion|Android|${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT})"
    }

    val brandName: String
        get() = getKoin().getProperty(
            "brandName",
            getKoin().get<Context>().resources.getString(R.string.brand_name)
        )

    fun setBrandName(brandName: String) {
        getKoin().setProperty("brandName", brandName)
    }

    val myChartSupportPhone: String
        get() = getKoin().getProperty(
            "phoneNumberMyChartSupport",
            getKoin().get<Context>().resources.getString(R.string.mychart_outage_contact_phone_number)
        )

    val patientSupportPhone: String
        get() = getKoin().getProperty(
            "phoneNumberPatientSupport",
            getKoin().get<Context>().resources.getString(R.string.patient_engagement_center_phone_number)
        )

    val retailSupportPhone: String
        get() = getKoin().getProperty(
            "phoneNumberRetailSupport",
            getKoin().get<Context>().resources.getString(R.string.retail_outage_contact_phone_number)
        )

    val virtualVisitSupportPhone: String
        get() = getKoin().getProperty(
            "phoneNumberVirtualVisitSupport",
            getKoin().get<Context>().resources.getString(R.string.virtual_outage_contact_phone_number)
        )

    /**
     * Stores an override that later reads of myChartSupportPhone return instead of the resource
     * number.
     */
    fun setMyChartSupportPhone(phone: String) {
        getKoin().setProperty("phoneNumberMyChartSupport", phone)
    }

    fun setPatientSupportPhone(phone: String) {
        getKoin().setProperty("phoneNumberPatientSupport", phone)
    }

    fun setRetailSupportPhone(phone: String) {
        getKoin().setProperty("phoneNumberRetailSupport", phone)
    }

    fun setVirtualVisitSupportPhone(phone: String) {
        getKoin().setProperty("phoneNumberVirtualVisitSupport", phone)
    }

    val isAppInitialized: Boolean
        get() = getKoin().getProperty("AppInitialized", false)

    fun markAppInitialized() {
        getKoin().setProperty("AppInitialized", true)
    }

    fun clearAppInitialized() {
        getKoin().setProperty("AppInitialized", false)
    }

    var isPushNotificationsEnabled: Boolean
        get() = getKoin().getProperty("push_notifications_enabled", false)
        set(value) = getKoin().setProperty("push_notifications_enabled", value)

    val isProminentDisclosureShown: Boolean
        get() = getKoin().getProperty("ShowProminentDisclosureDialogs", true.toString()) == true.toString()

    fun initialize(dependencies: AppComponent) {
        // Must be set before Koin starts, because EnvironmentConfig reads it inside initSdk.
        isProduction = dependencies.getAppInfo().isRelease
        koinApplication = koinApplication {
            configureKoin(dependencies)
        }
        initSdk(dependencies = dependencies)
    }

    /**
     * Adds an AppConfiguration definition to the shared featureFlaggingModule; the definition is
     * built lazily from three raw resources and the lowercased build type.
     */
    private fun KoinApplication.configureKoin(dependencies: AppComponent) {
        androidContext(dependencies.getApplication())
        val configuredFeatureFlaggingModule = featureFlaggingModule.apply {
            single<AppConfiguration> {
                val urlConfig = KoinManager.getKoin().get<Context>().readFromRaw(R.raw.url_config)
                val displayConfig = KoinManager.getKoin().get<Context>().readFromRaw(R.raw.display_config)
                val blacklistAnalytics = KoinManager.getKoin().get<Context>().readFromRaw(R.raw.blacklist_analytics)
                // Locale.ROOT keeps the lowercased build type independent of the device locale.
                val environmentName = dependencies.getAppInfo().buildType.lowercase(Locale.ROOT)
                AppAmplitudeConfiguration(urlConfig, displayConfig, blacklistAnalytics, environmentName)
            }
        }
        // Dependencies supplied by the host application
        val dependenciesModule = module {
            // Each definition calls its AppComponent getter once, on first resolution, and then
            // reuses that result.
            single<AppInfo> { dependencies.getAppInfo() }
            single<ErrorReporter> { dependencies.getErrorReporter() }
            single<PreferenceStore> { dependencies.getPreferenceStore() }
            single<ScreenViewModel> { dependencies.getScreenViewModel() }
            single<ScreenLifecycle> { dependencies.getScreenLifecycle() }
            single<FlutterEngineProvider> { dependencies.getFlutterEngineProvider() }
            single<AppUtilities> { dependencies.getAppUtilities() }
            single<AutoLockTarget> { dependencies.getAutoLockTarget() }
            single<DashboardColorsProvider> { dependencies.getDashboardColorsProvider() }
            single<MyChartAuthenticator> { dependencies.getMyChartAuthenticator() }
            single<MyChartApi> { dependencies.getMyChartApi() }
        }
        // The four fixed modules come first, followed by the shared modules list.
        modules(
            listOf(
                configuredFeatureFlaggingModule,
                dependenciesModule,
                analyticsModule,
                loggingModule
            ) + modules
        )
    }

    /**
     * Unloading and then reloading viewModelModule and appModule drops their cached singletons, so
     * the next get builds fresh instances.
     */
    fun loadCoreModules() {
        val coreModules = listOf(
            viewModelModule,
            appModule
        )
        getKoin().unloadModules(coreModules)
        getKoin().loadModules(coreModules)
    }

    fun isProd() = isProduction

    private fun initElroRo(dependencies: AppComponent) {
        // Uses currentEnvironment, which initSdk assigns first, and wraps the AuthService from
        // Koin in a RefreshTokenAdapter.
        ElroRoSDK.init(
            dependencies.getApplication(),
            currentEnvironment,
            RefreshTokenAdapter(getKoin().get<AuthService>())
        )
    }
}
