package com.bradavel.praia_sdk_android

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker.setPraiaUserProperties
import com.bradavel.praia_sdk_android.analytics.models.AccountPropertyType
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import com.bradavel.praia_sdk_android.analytics.service.AnalyticsService
import com.bradavel.praia_sdk_android.analytics.service.AnalyticsServiceImpl
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.epic.EpicInstance
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import com.bradavel.praia_sdk_android.logging.handler.PackageExceptionHandler
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.auth.MyChartSamlInfo
import com.bradavel.praia_sdk_android.navigation.NavigationController
import com.bradavel.praia_sdk_android.navigation.NavigationEventForwarder
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.auth.sso.models.UserInfo
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.services.identity.IdentityService
import com.bradavel.praia_sdk_android.services.mychart.EpicInstanceProvider
import com.bradavel.praia_sdk_android.services.personstore.PersonStoreDataManager
import com.bradavel.praia_sdk_android.flutter.models.PersonStoreEHRCohort
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.remoteconfiguration.RemoteConfigModule
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.util.AppTier
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.UniversalLinkingHolder
import com.bradavel.praia_sdk_android.services.auth.TokenStorage
import com.bradavel.praia_sdk_android.services.auth.AuthSession
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.get

/**
 * The main entry point for the SDK. Must include initialize API and use AppComponent to inject dependencies
 */
object PraiaSdk: KoinAware, AnalyticsService {

    /**
     * Kotlin's lazy is synchronized by default and does not cache an exception. If the first
     * access fails in requireInitialized, a later access after initialize builds the forwarder.
     */
    private val navigationLazy = lazy { createNavigationFactory() }
    private var apiKey: String? = null
    /**
     * Set only by initialize. requireInitialized checks it with isInitialized, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * Set only by initialize. initFeatureFlags reads it during initialize, and getAppTier throws
     * if initialize has not run.
     */
    private lateinit var appTier: AppTier

    /**
     * These services are built with plain constructors when the object is first accessed. Koin
     * does not supply them, so they exist even before initialize runs.
     */
    private val analyticsService: AnalyticsService = AnalyticsServiceImpl()
    private val identityService: IdentityService = IdentityService()
    private val myChartService: EpicInstanceProvider = EpicInstanceProvider()
    private val remoteConfigService:RemoteConfigModule = RemoteConfigModule()
    private val personStoreService = PersonStoreDataManager()

    /**
     * Returns the application context of the SDK.
     *
     * @return The context of the SDK
     */
    fun getApplicationContext(): Context {
        // Throws UninitializedPropertyAccessException before initialize has set application.
        return application
    }

    /**
     * Retrieves the push notification manager instance.
     *
     * @return the PushNotificationManager instance
     */
    fun getPushNotificationService(): PushNotificationManager {
        // This is resolved from the Koin container, so it only works once initialize has started
        // Koin through KoinManager.
        return get()
    }

    /**
     * Retrieves the SSO token helper from the dependency injection container.
     *
     * @return The SSO token helper used to access and store SSO tokens.
     */
    fun getSsoTokenHelper(): CredentialStore? {
        return get()
    }

    /**
     * Returns the SecureCache instance.
     *
     * @return The SecureCache instance.
     */
    fun getCacheStore(): SecureCache? {
        return get()
    }

    /**
     * Retrieves the PIMS service.
     *
     * @return The PIMS object.
     */
    fun getPimsService(): PimsApi? {
        return get()
    }

    /**
     * Retrieve a Datadog logger instance.
     *
     * @param lazyLoggingWrapper Wrapper for the logger.
     * @return Instance of the logger.
     */
    private fun getDatadogLogger(lazyLoggingWrapper: Lazy<DatadogLogger>) = lazyLoggingWrapper.value

    /**
     * Retrieve a deep link handler instance.
     *
     * @return Instance of a deep link handler.
     */
    fun getDeepLinkHandler(): UniversalLinkingHolder? {
        return get()
    }

    /**
     * Retrieve method for the authService. To be used for accessing tokens etc.
     *
     * @return Instance of the authService
     */
    fun getAuthManager(): TokenStorage? {
        return get()
    }

    /**
     * Every navigation accessor goes through navigationLazy, so this check guards them all against
     * use before initialize.
     */
    private fun createNavigationFactory(): NavigationEventForwarder {
        requireInitialized()
        return NavigationEventForwarder()
    }

    /**
     * Returns a cached Instance of the NavigationEventForwarder.
     *
     * @return Instance of NavigationController
     */
    fun getNavigation(): NavigationController {
        return getNavigationInstance()
    }

    /**
     * Method to get Navigation Instances from kotlin
     *
     * @return Instance of NavigationEventForwarder
     */
    @JvmName("Navigation")
    internal fun getNavigationInstance(): NavigationController {
        // The first call builds the forwarder, and every later call returns that same instance.
        return navigationLazy.value
    }

    /**
     * Helper function to check that the initialize function has been called
     * and throw an exception if the client has not initialized
     */
    internal fun requireInitialized() {
        // The only thing checked is that application was assigned. Koin setup and feature flag
        // setup are not checked here.
        if (!::application.isInitialized) {
            throw IllegalStateException("PraiaSdk.initialize must be called before using the SDK")
        }
    }

    /**
     * This runs inside initialize, through reportAccountProperties. By then Koin is started and
     * appTier is set, and both are needed here.
     */
    private fun initFeatureFlags(application: Application) {
        val featureFlagService = get<FeatureFlagService>()
        // A false result is only logged. Initialization goes on and the two calls below still run.
        if (featureFlagService.initialize(
                application = application,
                apiKey = appTier.amplitudeFeatureFlagAPIKey,
                logger = FeatureFlagLogger()
            )
        ) {
            LogManager.getInstance().logInfo(application.getString(R.string.amplitude_initialization_success), logCategory = "SDK INITIALISATION")
        } else {
            LogManager.getInstance().logInfo(application.getString(R.string.amplitude_initialization_failure), logCategory = "SDK INITIALISATION")
        }

        // This runs whether or not the feature flag service initialized successfully.
        get<AppConfiguration>().initSettings()
        get<FeatureFlagService>().initJob()
    }

    /**
     * Important - this must be called before using the Navigation API. Required parameters are the
     * application dependencies and the apiKey.
     *
     * @param dependencies The application parameters that are required to setup DI.
     *
     * @param apiKey The ApiKey from which the app tier is determined
     */
    fun initialize(dependencies: AppComponent, apiKey: String) {
        // These two are assigned first because reportAccountProperties and initFeatureFlags,
        // reached from the calls below, read application and appTier.
        this.application = dependencies.getApplication()
        this.appTier = AppTier.findByApiKey(apiKey)
        this.apiKey = apiKey

        // Set the UncaughtExceptionHandler to the PackageExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler(
            PackageExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
        )

        // Koin must be started before reportAccountProperties, which resolves AnalyticsTracker and
        // Context from it.
        KoinManager.initialize(dependencies)
        // Besides setting user properties, this call ends by initializing feature flags.
        this.reportAccountProperties(dependencies.getAppInfo())

        // The Datadog logger is set up last, after account properties and feature flags have
        // already logged through LogManager.
        getDatadogLogger(KoinManager.getKoin().inject<DatadogLogger>()).let { wrapper ->
            wrapper.initLogger(correlationId = KoinManager.correlationId)
        }
    }

    /**
     * Helper method to retrieve an instance of AuthService
     *
     * @return Instance of AuthService
     */
    fun getAuthService(): AuthSession? {
        return get()
    }

    /**
     * Helper method to retrieve an instance of AppConfiguration Service
     *
     * @return Instance of AppConfiguration Service
     */
    fun getAppConfiguration(): AppConfiguration {
        return get()
    }

    /**
     * Stores the given SSO credentials.
     *
     * @param credentials The credentials to store
     */
    @Throws(NoSuchAlgorithmException::class)
    fun setCredentials(credentials: SsoToken) {
        identityService.setCredentials(credentials)
    }

    /**
     * Returns the SSO token as a Single.
     *
     * @return A Single emitting the SSO token.
     */
    fun getSsoTokenSingle(): Single<SsoToken> {
        return identityService.fetchProfile()
    }

    /**
     * Returns the access token.
     *
     * @return The access token as a String.
     */
    fun getAccessToken(): String {
        return getSsoTokenHelper()?.getCredentials()?.accessToken.orEmpty()
    }

    /**
     * Returns the analytics events.
     *
     * @return The PraiaAnalytics events.
     */
    override fun getAnalyticsEvents(): SharedFlow<AnalyticsEventModel> {
        return analyticsService.getAnalyticsEvents()
    }

    /**
     * Returns the analytics user properties.
     *
     * @return The PraiaUserProperty objects containing user-specific analytics properties.
     */
    override fun getAnalyticsUserProperties(): SharedFlow<PraiaUserProperty> {
        return analyticsService.getAnalyticsUserProperties()
    }

    /**
     * Sets the User Properties for our Analytic Events to Associate with user
     *
     * @param analyticsUserProperties List of user properties
     */
    override fun setUserProperties (analyticsUserProperties: List<PraiaUserProperty?>?){
        analyticsService.setUserProperties(analyticsUserProperties)
    }

    /**
     * Sets a new UserProperty to be sent in new Events
     *
     * @param analyticsUserProperty instance of the UserProperty to be added
     */
    override fun setUserProperty (analyticsUserProperty: PraiaUserProperty){
        analyticsService.setUserProperty(analyticsUserProperty)
    }

    /**
     * Track analytics events in the app.
     * @param analyticsEvent Instance of the data event to be reported
     */
    override fun trackEvent(analyticsEvent: AnalyticsEventModel){
        analyticsService.trackEvent(analyticsEvent)
    }

    /**
     * Helper method to retrieve an instance of VisitSession
     *
     * @return Instance of VisitSession
     */
    fun getVirtualVisitService(): VisitSession {
        return get()
    }

    /**
     * Helper method to set the MyChartSAMLInfo from the Client App Deep Linking implementation
     *
     * @param myChartSAMLInfo the object that is received from the SDK as a deep link result
     */
    fun setMyChartSamlInfo(myChartSAMLInfo: MyChartSamlInfo) {
        identityService.setMyChartSamlInfo(myChartSAMLInfo)
    }

    /**
     * Refreshes the authentication token.
     *
     * @return A Completable, either completes or errors as authentication token gets refreshed.
     */
    fun refreshToken(): Completable? {
        // The Completable comes from identityService.signOutAsync.
        return identityService.signOutAsync()
    }

    /**
     * Returns the single Epic instance.
     *
     * @return The single EpicInstance.
     */
    fun getSingleEpicInstance() = myChartService.getSingleEpicInstance()

    fun isMultipleEpicInstance() = myChartService.hasMultipleInstances()

    /**
     * Fetches the Epic instance by name.
     *
     * @return The EpicInstance with the given EHR system name.
     */
    fun getEpicInstanceByName(ehrSystemName: String) = myChartService.getEpicInstance(ehrSystemName)

    /**
     * Get my chart SAML tokens
     *
     * @return Instance of MyChartSamlInfo
     */
    fun getMyChartAuthInfo(): MyChartSamlInfo = identityService.myChartAuth

    /**
     * Get user Info
     *
     * @return Instance of userInfo
     */
    fun getUserInfo(): UserInfo? = identityService.userInfo

    /**
     * Refresh a myChart token given the when the user is getting redirected from myChart deeplink handler
     *
     * @return Instance of MyChartSamlInfo
     */
    fun refreshMyChartToken(): Single<SsoToken> {
        return identityService.credentials
    }

    /**
     * Method to return the AzureUrls instance
     *
     * @return Instance of AzureUrls
     */
    fun getAzureUrls(): AzureUrls {
        return get()
    }

    /**
     * Method to return the AppTier instance
     *
     * @return The appTier value
     */
    fun getAppTier(): AppTier {
        return appTier
    }

    /**
     * Method to return the ApiKey instance
     *
     * @return The value of apiKey
     */
    fun getApiKey(): String? {
        return apiKey
    }

    /**
     * Method to get to return the SDK Utils instance
     */
    fun getSdkUtils():PatientDataStore{
        return get()
    }

    /**
     * Returns the refresh token.
     */
    fun getRefreshToken(): String {
        return identityService.getRefreshToken()
    }

    /**
     * Method to login the user to the SSO application.
     *
     * @param deviceId The device ID to pass
     * @param deviceName The device name to pass
     */
    fun login(deviceId: String, deviceName: String): Single<SsoToken> {
        return identityService.login(deviceId, deviceName)
    }

    /**
     * Retrieves a singular instance of the auth token if and when deeplinked
     *
     * @return Single<SsoToken>
     */
    fun fetchSsoSession(): Single<UserInfo> {
        return identityService.fetchTokens()
    }

    /**
     * Fetch settings from server.
     *
     * @return Single<SettingsResponse>
     */
    fun fetchAuthToken(): Single<SettingsResponse> {
        return identityService.fetchSettings()
    }

    /**
     * Clears the local session.
     */
    fun clearSession() {
        identityService.signOut()
    }

    /**
     * Checks if the user is logged in to the SSO application.
     *
     * @return True if the user is logged in, False otherwise.
     */
    fun isLoggedIn(): Boolean {
        return identityService.isLoggedIn
    }

    /**
     * Checks if the user is logged in to the MyChart application.
     *
     * @return True if the user is logged in linked, False otherwise.
     */
    fun isMyChartLinked(): Boolean {
        return identityService.isMyChartLinked
    }

    /**
     * Checks if Epic is enabled.
     *
     * @return True if Epic is enabled, False otherwise.
     */
    fun isEpicEnabled(): Boolean {
        return identityService.isEpicEnabled()
    }

    /**
     * Helper method to retrieve an instance of UserIdentifier
     *
     * @return Instance of UserIdentifier
     */
    fun getSsoCredentialsStore(): UserIdentifier {
        return get()
    }

    /**
     * Refreshes the session.
     */
    fun refreshSession() {
        identityService.refreshSession()
    }

    /**
     * Updates the person data for the given namespace parts.
     */
    suspend fun updatePerson(namespacePart1: String, namespacePart2: String): Boolean {
        // Forwards to personStoreService.writePersonData.
        return personStoreService.writePersonData(namespacePart1, namespacePart2)
    }

    /**
     * Reads the person data for the given transaction id.
     */
    suspend fun removePerson(transactionId: String): String? {
        // Forwards to personStoreService.readPersonData and returns its Boolean.
        return personStoreService.readPersonData(transactionId)
    }

    /**
     * Updates the person store with the given items.
     */
    suspend fun updatePersonStore(transactionItems: Map<String, String>): Any? {
        // Forwards to personStoreService.readEhrPatient.
        return personStoreService.readEhrPatient(transactionItems)
    }

    suspend fun loadPersonStore(): List<PersonStoreEHRCohort> {
        return personStoreService.fetchCohorts()
    }
    suspend fun fetchPerson(namespacePart1: String, namespacePart2: String): String? {
        return personStoreService.fetchAttribute(namespacePart1, namespacePart2)
    }
    /**
     * Initializes the Account Properties which will be logged with each event for attribution
     * information
     */
    private fun reportAccountProperties(
        applicationInfo: AppInfo
    ) {
        // Koin is used directly here because this runs from initialize.
        val tracker = KoinManager.getKoin().get<AnalyticsTracker>()
        val praiaDeviceID = PraiaUserProperty(
            userPropertyKey = "device_id",
            userPropertyValue = tracker.deviceID,
            userPropertyType = AccountPropertyType.DEVICE_ID
        )

        val context = KoinManager.getKoin().get<Context>()

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // This is a snapshot taken during initialize. A change to notification settings made later
        // is not reported by this method.
        val notificationsAllow = PraiaUserProperty(
            userPropertyKey = "notifications_allow",
            userPropertyValue = if (notificationManagerCompat.areNotificationsEnabled()) "Enabled" else "Disabled",
            userPropertyType = AccountPropertyType.NOTIFICATIONS_ALLOWED
        )

        // Only fine location is checked, so an app granted coarse location alone reports
        // "Disabled".
        val permissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val locationAllow = PraiaUserProperty(
            userPropertyKey = "location_allow",
            userPropertyValue = if (permissionStatus == PackageManager.PERMISSION_GRANTED) "Enabled" else "Disabled",
            userPropertyType = AccountPropertyType.LOCATION_ALLOWED
        )

        val clientNameProperty = PraiaUserProperty(
            userPropertyKey = "client",
            userPropertyValue = context.getString(R.string.account),
            userPropertyType = AccountPropertyType.ACCOUNT
        )

        // Kotlin's lowercase() uses the invariant locale, so the result does not depend on the
        // device language.
        val brandName = context.getString(R.string.brand_name) .lowercase()
        // Only the first character is upper-cased, so "SAMPLE BRAND" becomes "sample brand" and
        // then "Sample brand".
        val formattedBrandName =  brandName.replaceFirstChar { character: Char -> character.uppercaseChar() }

        val brand = PraiaUserProperty(
            userPropertyKey = "brand",
            userPropertyValue = formattedBrandName,
            userPropertyType = AccountPropertyType.BRAND
        )

        val appVersionProperty = PraiaUserProperty(
            userPropertyKey = "app_version",
            userPropertyValue = applicationInfo.versionName + "." + applicationInfo.versionCode,
            userPropertyType = AccountPropertyType.APP_VERSION
        )

        // Every environment other than production is reported as "qa".
        val environmentName = if (KoinManager.isProd()) "prod" else "qa"
        val environmentProperty = PraiaUserProperty(
            userPropertyKey = "environment",
            userPropertyValue = environmentName,
            userPropertyType = AccountPropertyType.ENVIRONMENT,
            )

        // All seven properties are set in one call before feature flags are initialized.
        setPraiaUserProperties(
            praiaDeviceID,
            notificationsAllow,
            locationAllow,
            clientNameProperty,
            brand,
            appVersionProperty,
            environmentProperty
        )

        // This is done here so it runs only after Koin is started, appTier is set and user
        // properties are reported.
        initFeatureFlags(
            application = application
        )
    }
    /**
     *  Logger passed to FeatureFlagService
     */
    class FeatureFlagLogger : FeatureFlagService.Logger {
        /**
         * Debug output from the feature flag service goes to LogManager along with its attributes.
         */
        override fun d(message: String, attributes: Map<String, Any>) {
            LogManager.getInstance().logDebug(message, attributeMap = attributes)
        }

        /**
         * Errors keep their Throwable so LogManager receives the cause as well as the message.
         */
        override fun e(e: Throwable, message: String, attributes: Map<String, Any>) {
            LogManager.getInstance().logError(e , message, attributeMap = attributes)
        }
    }
}
