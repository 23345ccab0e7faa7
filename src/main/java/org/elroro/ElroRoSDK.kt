/*
 * Serves as the SDK's single entry point. init builds a Koin application, plants a debug Timber
 * tree outside production and registers headerContract with DAL. It then creates the
 * ServiceManager, the User-Agent value and the domain and API key from resources, and loads the
 * service modules into DAL. After that, the service properties just forward to the ServiceManager,
 * and signIn/signOut change its auth state. Nearly all state sits in lateinit fields, so init must
 * run before most other members, or they throw UninitializedPropertyAccessException.
 */
package org.elroro

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.UUID
import java.util.regex.PatternSyntaxException
import okhttp3.Request
import org.elroro.dal.DAL
import org.elroro.dal.DataObserver
import org.elroro.dal.errorHandling.errors.DalNotInitError
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.network.HeaderContract
import org.elroro.logs.Logger
import org.elroro.services.ServiceManager
import org.elroro.services.appointment.AppointmentService
import org.elroro.services.availability.AvailabilityService
import org.elroro.services.models.CustomizationOptions
import org.elroro.services.models.ElroRoStatus
import org.elroro.services.patient.PatientService
import org.elroro.services.payment.PaymentService
import org.elroro.services.practices.PracticeService
import org.elroro.services.provider.ProviderService
import org.elroro.services.retail.RetailService
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.util.EmailValidator
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import timber.log.Timber

object ElroRoSDK {
    internal lateinit var domain: String
    internal lateinit var apiKey: String
    private lateinit var userAgent: String

    internal lateinit var serviceManager: ServiceManager

    internal lateinit var hostAppName: String

    internal lateinit var hostAppVersionName: String

    internal lateinit var hostAppPackageName: String

    private var currentEnvironment: Environment? = null

    internal var customizationOptions = CustomizationOptions()

    fun init(
        context: Context,
        environment: Environment,
        refreshTokenContract: RefreshTokenContract? = null
    ) {
        // Assigned first because clearUserData and getValidationConfigs look up Logger and
        // VideoCallStatistics through this Koin application.
        koinApplication = org.koin.dsl.koinApplication {
            androidLogger(Level.NONE)
            androidContext(context)
        }

        // One flag drives both Timber and DAL logging, so logging is on only for non-production
        // environments.
        val shouldLog = !environment.isProd
        // The tree-count check keeps a second init call from planting a duplicate tree and
        // printing each log line twice.
        if (shouldLog && Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        // headerContract reads domain, apiKey and userAgent on each request, not here. initElroRo
        // must set them before the first request goes out.
        DAL.init(headerContract, shouldLog)
        // Runs after DAL.init, because loadEnvironment hands the service modules to DAL.
        initElroRo(context, environment, refreshTokenContract)
    }

    fun setDomain(domain: String) {
        // Calling this before init has no lasting effect, since initConfig overwrites domain from
        // resources.
        ElroRoSDK.domain = domain
    }

    fun setApiKey(apiKey: String) {
        ElroRoSDK.apiKey = apiKey
    }

    @Throws(Exception::class, DalNotInitError::class)
    fun setEnvironment(environment: Environment) {
        // Throws before init, so DAL.reloadModules is never reached without loaded modules.
        checkInitialized()
        // Updated before the reload, so anything that reads environment during the reload sees the
        // new value.
        currentEnvironment = environment
        DAL.reloadModules()
    }

    fun setCustomizationOptions(customizationOptions: CustomizationOptions?) {
        // Passing null resets to default options instead of keeping the old ones.
        ElroRoSDK.customizationOptions = customizationOptions ?: CustomizationOptions()
    }

    val environment
        get() = run {
            // Two separate failures: the SDK was never initialized, or serviceManager exists but
            // loadEnvironment has not yet set the environment.
            checkInitialized()
            currentEnvironment ?: throw Exception("Environment has not been initialized")
        }

    val elroRoStatus: DataObserver<ElroRoStatus>
        get() = serviceManager.pantryService.getElroRoStatus()

    val practiceService: PracticeService
        get() = serviceManager.practiceService

    val appointmentService: AppointmentService
        get() = serviceManager.appointmentService

    val providerService: ProviderService
        get() = serviceManager.providerService

    val patientService: PatientService
        get() = serviceManager.patientService

    val availabilityService: AvailabilityService
        get() = serviceManager.availabilityService

    val virtualService: VirtualService
        get() = serviceManager.virtualVisitService

    val paymentService: PaymentService
        get() = serviceManager.paymentService

    val retailService: RetailService
        get() = serviceManager.retailService

    fun setRefreshTokenContract(refreshTokenContract: RefreshTokenContract?) {
        serviceManager.setRefreshTokenContract(refreshTokenContract)
    }

    fun signIn(token: String) {
        serviceManager.signIn(token)
        // Fetches the email validation config asynchronously after the token is stored, so
        // requests sent by it carry the new Authorization header.
        getValidationConfigs()
    }

    fun signOut() {
        // Only the uninitialized-property case is swallowed; if serviceManager.signOut throws it,
        // clearUserData is skipped.
        try {
            serviceManager.signOut()
            clearUserData()
        } catch (e: UninitializedPropertyAccessException) {
            // do nothing - expected to happen when SDK not initialized
        }
    }

    private fun initElroRo(
        context: Context,
        environment: Environment,
        refreshTokenContract: RefreshTokenContract? = null
    ) {
        // serviceManager is set first; checkInitialized treats its presence as the init marker.
        serviceManager = ServiceManager(refreshTokenContract)
        // userAgent must be set before any request, because headerContract reads it on every call.
        userAgent = createUserAgentHeader(context)
        initConfig(context)
        loadEnvironment(environment)
    }

    private fun loadEnvironment(environment: Environment) {
        currentEnvironment = environment
        DAL.loadModules(serviceManager.modules)
    }

    @Throws(Exception::class)
    private fun checkInitialized() {
        if (!this::serviceManager.isInitialized) {
            throw Exception("SDK has not been initialized")
        }
    }

    private fun initConfig(context: Context) {
        // Resource values replace anything set earlier through setDomain or setApiKey.
        domain = context.getString(R.string.elroro_domain)
        apiKey = context.getString(R.string.elroro_api_key)
    }

    private fun createUserAgentHeader(context: Context): String {
        // Falls back to "name not found" when the application info lookup fails or yields no
        // label.
        hostAppName = try {
            context.packageManager.getApplicationInfo(
                context.applicationInfo.packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }?.let { context.packageManager.getApplicationLabel(it) }?.toString() ?: "name not found"
        hostAppVersionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "version name not found"
        } catch (e: PackageManager.NameNotFoundException) {
            "package not found"
        }
        hostAppPackageName = context.applicationInfo.packageName ?: "package name not found"

        // With label "MyApp", version "1.2.0" and Android 14 (API 34), this gives "MyApp
        // Mobile|1.2.0|Android|14(34)|AndroidSDK|9.5.6".
        return "$hostAppName Mobile|$hostAppVersionName|Android|${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT})|AndroidSDK|9.5.6"
    }

    internal fun getValidationConfigs() {
        serviceManager.pantryService.getValidationConfigs()
            .observeOnMain()
            .subscribe({
                try {
                    // A pattern that fails to compile is logged, and EMAIL_REGEX_FROM_CONFIG keeps
                    // its previous value.
                    EmailValidator.EMAIL_REGEX_FROM_CONFIG = Regex(it.emailValidationRegex)
                } catch (e: PatternSyntaxException) {
                    koinApplication.koin.get<Logger>().e(
                        this,
                        "Failed to parse email validation regex from Pantry: ${it.emailValidationRegex}"
                    )
                }
            }, {
                // Network or parsing errors are only logged; signIn does not fail because of them.
                koinApplication.koin.get<Logger>().e(this, it)
            })
    }

    internal val headerContract = object : HeaderContract {
        override fun setupHeaders(builder: Request.Builder) {
            with(domain) {
                builder.addHeader("domain", this)
            }
            with(apiKey) {
                builder.addHeader("x-api-key", this)
            }
            with("healthconnect-android") {
                builder.addHeader("product", this)
            }
            with(userAgent) {
                builder.addHeader("User-Agent", this)
            }
            // A new UUID is drawn for each request, so no two requests share a Correlation-Id.
            with(UUID.randomUUID().toString()) {
                builder.addHeader("Correlation-Id", this)
            }
            // Requests marked with the no-auth header are sent without an Authorization header
            if (builder.build().headers[NO_AUTH_HEADER_KEY] != null) {
                builder.removeHeader(NO_AUTH_HEADER_KEY)
            } else with(serviceManager.authToken ?: "") {
                if (this.isNotBlank()) {
                    builder.addHeader("Authorization", "Bearer $this")
                }
            }
        }
    }

    const val NO_AUTH_HEADER_KEY = "noAuthHeader"
    /**
     * Key and value joined in "name: value" form; any value marks the request, since setupHeaders
     * only checks whether the key is present.
     */
    const val NO_AUTH_HEADER = "$NO_AUTH_HEADER_KEY: true"

    internal fun clearUserData() {
        // Removes the call statistics held in the Koin container when the user signs out.
        koinApplication.koin.get<VideoCallStatistics>().clear()
    }

    internal lateinit var koinApplication: KoinApplication
}
