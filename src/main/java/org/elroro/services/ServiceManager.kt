/*
 * Builds the Koin dependency graph for the SDK and exposes its public services through
 * ServiceManager. The class holds seven modules, returned together by modules, which must be
 * loaded into Koin before any service getter or token method is used. Each service getter resolves
 * from that container on every read, so factory definitions yield a fresh object per call while
 * single definitions are shared. Network contracts are Retrofit proxies built by one generic
 * helper against one of two environment base URLs, and services and view models receive them by
 * type through get(). The bearer token lives in encrypted shared preferences, written by signIn
 * and signOut and read by authToken, and the refresh-token contract can be swapped at runtime.
 */
package org.elroro.services

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import org.elroro.ElroRoSDK
import org.elroro.HttpRetryImpl
import org.elroro.RefreshTokenContract
import org.elroro.apicontracts.AppointmentContract
import org.elroro.apicontracts.AvailabilityContract
import org.elroro.apicontracts.CouponContract
import org.elroro.apicontracts.InsuranceContract
import org.elroro.apicontracts.LoggingContract
import org.elroro.apicontracts.PantryContract
import org.elroro.apicontracts.PatientContract
import org.elroro.apicontracts.PracticeContract
import org.elroro.apicontracts.ProviderContract
import org.elroro.apicontracts.ScheduleContract
import org.elroro.apicontracts.VirtualVisitContract
import org.elroro.apicontracts.VisitServiceContract
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.cache.SecuredPreferences
import org.elroro.dal.network.RetrofitFactory
import org.elroro.logs.Logger
import org.elroro.logs.LoggerImpl
import org.elroro.services.appointment.AppointmentService
import org.elroro.services.appointment.AppointmentServiceImpl
import org.elroro.services.availability.AvailabilityService
import org.elroro.services.availability.AvailabilityServiceImpl
import org.elroro.services.internalservices.coupon.CouponService
import org.elroro.services.internalservices.insurance.InsuranceService
import org.elroro.services.internalservices.logging.LoggingService
import org.elroro.services.internalservices.schedule.ScheduleService
import org.elroro.services.internalservices.util.PantryService
import org.elroro.services.patient.PatientService
import org.elroro.services.patient.PatientServiceImpl
import org.elroro.services.payment.PaymentService
import org.elroro.services.payment.PaymentServiceImpl
import org.elroro.services.practices.PracticeService
import org.elroro.services.practices.PracticeServiceImpl
import org.elroro.services.provider.ProviderService
import org.elroro.services.provider.ProviderServiceImpl
import org.elroro.services.retail.RetailService
import org.elroro.services.retail.RetailServiceImpl
import org.elroro.services.virtualvisit.PhoneManager
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.VirtualServiceImpl
import org.elroro.services.virtualvisit.chat.ChatRepository
import org.elroro.services.virtualvisit.chat.ChatViewModel
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.opentok.OpenTokServiceImpl
import org.elroro.services.virtualvisit.survey.PostVisitSurveyViewModel
import org.elroro.services.virtualvisit.tytocare.TytoCareContract
import org.elroro.services.virtualvisit.tytocare.TytoCareService
import org.elroro.services.virtualvisit.tytocare.TytoCareUi
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel
import org.elroro.services.virtualvisit.video.AlertManager
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.services.virtualvisit.videocall.VideoCallViewModel
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.elroro.services.virtualvisit.waitingroom.cancelvisit.CancelVisitViewModel
import org.elroro.util.AndroidUtilProvider
import org.elroro.util.AndroidUtilProviderImpl
import org.elroro.util.ContextProvider
import org.elroro.util.ContextProviderImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.create

/**
 * ServiceManager is part of the [ElroRoSDK] API that gives access to specific
 * services by retrieving the appropriate [appointmentService], [virtualVisitService],
 * [availabilityService], [paymentService], [providerService], [practiceService],
 * [retailService], [patientService], or [pantryService]
 */
class ServiceManager(refreshTokenContract: RefreshTokenContract?) : ElroRoKoinComponent {
    /**
     * Fallback used by both refresh-token definitions whenever the supplied contract is null; it
     * is created once with the manager, so every reload of the refresh-token module resolves to
     * this same instance.
     */
    internal val defaultRefreshTokenContract = DefaultRefreshTokenContract()
    /**
     * Resolved lazily by Koin on first access, so signIn, signOut and authToken work only after
     * the modules are loaded, with utilModule supplying SecuredPreferences.
     */
    private val securedPreferences: SecuredPreferences by inject()

    /**
     * A var because setRefreshTokenContract replaces it; keeping the current module here lets the
     * next replacement unload the right one. The constructor argument is captured by the
     * definition lambda, not stored as a field.
     */
    private var refreshTokenModule = module { defineRefreshTokenModule(refreshTokenContract, this@ServiceManager) }
    /**
     * These only build module definitions; nothing inside runs until Koin loads the module, and
     * each single body runs on its first lookup.
     */
    private val contractModule = module { defineContractModule() }
    private val serviceModule = module { defineServiceModule() }
    private val chatModule = module { defineChatModule() }
    private val viewModelModule = module { defineViewModelModule(this@ServiceManager) }
    private val alertModule = module { defineAlertModule() }
    private val utilModule = module { defineUtilModule() }

    /**
     * Resolved anew on each read; AppointmentService is a factory, so two reads give two separate
     * instances, whereas VirtualService and AvailabilityService are singles and return the same
     * object while their module stays loaded.
     */
    val appointmentService: AppointmentService
        get() = getKoin().get()

    /**
     * The [VirtualService] service encapsulates logic and models for working with VirtualVisits
     */
    val virtualVisitService: VirtualService
        get() = getKoin().get()

    /**
     * The [AvailabilityService] service encapsulates logic and models for working with Appointment Slots
     */
    val availabilityService: AvailabilityService
        get() = getKoin().get()

    /**
     * The [PaymentService] service, which uses the [CouponService] and the
     * [InsuranceService], encapsulates logic and models for interacting with Payment endpoints.
     *
     * It encapsulates InsuranceService and CouponService endpoints as well
     */
    val paymentService: PaymentService
        get() = getKoin().get()

    /**
     * The [ProviderService] service, which uses the [VisitServiceContract],
     * encapsulates logic and models for interacting with Provider endpoints
     */
    val providerService: ProviderService
        get() = getKoin().get()
    /**
     * The [PracticeService] service encapsulates logic and models for interacting with Practice endpoints
     */
    val practiceService: PracticeService
        get() = getKoin().get()

    /**
     * The [RetailService] service encapsulates logic and models for interacting with Retail Specific Appointment Types
     */
    val retailService: RetailService
        get() = getKoin().get()

    /**
     * The [PatientService] service encapsulates logic and models for interacting with Patient endpoints
     */
    val patientService: PatientService
        get() = getKoin().get()

    /**
     * The [PantryService] service encapsulates logic and models for interacting with the Pantry
     * endpoints
     */
    internal val pantryService: PantryService
        get() = getKoin().get()

    /**
     * Passes an empty string as the default for a missing key; signOut stores that same empty
     * string rather than removing the entry.
     */
    val authToken: String?
        get() = securedPreferences.getString(BEARER_TOKEN_KEY, "")

    /**
     * Define the modules used to initialize Koin.
     *
     * @return [List<Module>] defined for Koin
     */
    val modules: List<Module>
        get() = listOf(
            refreshTokenModule,
            utilModule,
            contractModule,
            serviceModule,
            chatModule,
            viewModelModule,
            alertModule
        )


    /**
     * Replaces the [RefreshTokenContract] that supplies a refresh token.
     * If null is passed, the default contract is used.
     */
    fun setRefreshTokenContract(refreshTokenContract: RefreshTokenContract?) {
        // The new module holds only the RefreshTokenContract single; the fallback to
        // defaultRefreshTokenContract for null happens inside the lambda, at first lookup.
        val newRefreshTokenModule = module { defineRefreshTokenDefinition(refreshTokenContract, this@ServiceManager) }
        val koin = getKoin()
        // Unloading first drops the old definition and its cached instance, so the next lookup of
        // RefreshTokenContract runs the new definition. Objects that already received the old
        // contract keep it; only later lookups see the new one.
        koin.unloadModules(listOf(refreshTokenModule))
        koin.loadModules(listOf(newRefreshTokenModule))
        // Stored so that a later call unloads this module rather than the one built in the
        // constructor.
        refreshTokenModule = newRefreshTokenModule
    }


    fun signIn(token: String) {
        // Stored under BEARER_TOKEN_KEY in the encrypted preferences, replacing any earlier token.
        securedPreferences.putString(BEARER_TOKEN_KEY, token)
    }

    fun signOut() {
        // Writes an empty string under the same key instead of removing the entry.
        securedPreferences.putString(BEARER_TOKEN_KEY, "")
    }

    /**
     * The empty companion gives ServiceManager.Companion as a receiver that extension functions
     * can be declared on.
     */
    companion object
}

/**
 * Every API contract is a single, so each Retrofit proxy is built once on first lookup, with its
 * base URL read from ElroRoSDK.environment at that moment; a later change to the environment does
 * not reach a contract already created.
 */
private fun Module.defineContractModule() {
    single<Logger> { createLogger() }
    single<PatientContract> { createPatientContract() }
    single<ScheduleContract> { createScheduleContract() }
    single<AppointmentContract> { createAppointmentContract() }
    single<InsuranceContract> { createInsuranceContract() }
    single<CouponContract> { createCouponContract() }
    single<VirtualVisitContract> { createVirtualVisitContract() }
    single<VisitServiceContract> { createVisitServiceContract() }
    single<PracticeContract> { createPracticeContract() }
    single<ProviderContract> { createProviderContract() }
    single<LoggingContract> { createLoggingContract() }
    single<TytoCareContract> { createTytoCareContract() }
    single<PantryContract> { createPantryContract() }
    single<AvailabilityContract> { createAvailabilityContract() }
}

/**
 * Mostly factories, so each injection gets a new service object wrapping the shared contract
 * singles; VirtualService, AvailabilityService and OpenTokService are singles, created once and
 * shared while the module is loaded.
 */
private fun Module.defineServiceModule() {
    // A factory, so every consumer gets its own HttpRetryImpl rather than sharing one.
    factory<HttpRetryImpl> { createHttpRetry() }

    factory<ScheduleService> { createScheduleService() }
    factory<InsuranceService> { createInsuranceService() }
    factory<CouponService> { createCouponService() }
    factory<LoggingService> { createLoggingService() }
    factory<TytoCareService> { createTytoCareService() }
    factory<PantryService> { createPantryService() }
    factory<PatientService> { createPatientService() }
    factory<RetailService> { createRetailService() }
    single<VirtualService> { createVirtualService() }
    single<AvailabilityService> { createAvailabilityService() }
    factory<AppointmentService> { createAppointmentService() }
    factory<PracticeService> { createPracticeService() }
    factory<ProviderService> { createProviderService() }
    factory<PaymentService> { createPaymentService() }
    single<OpenTokService> { createOpenTokService() }
}

/**
 * AlertManager is shared, while each TytoCareUi lookup builds a new one from two dependencies
 * resolved by type.
 */
private fun Module.defineAlertModule() {
    single<AlertManager> { createAlertManager() }
    factory<TytoCareUi> { createTytoCareUi() }
}

/**
 * SecuredPreferences is a single, so the encrypted file and its master key are opened once per
 * Koin container.
 */
private fun Module.defineUtilModule() {
    single<SecuredPreferences> { createSecuredPreferences() }
    single<VideoCallStatistics> { createVideoCallStatistics() }
    factory<AndroidUtilProvider> { createAndroidUtilProvider() }
    factory<PhoneManager> { createPhoneManager() }
    factory<ContextProvider> { createContextProvider() }
}

/**
 * Used only by setRefreshTokenContract; it produces the same single definition as
 * defineRefreshTokenModule.
 */
private fun Module.defineRefreshTokenDefinition(
    refreshTokenContract: RefreshTokenContract?,
    serviceManager: ServiceManager
) {
    single<RefreshTokenContract> { refreshTokenContract ?: serviceManager.defaultRefreshTokenContract }
}

/**
 * Used for the module built in the constructor.
 */
private fun Module.defineRefreshTokenModule(
    refreshTokenContract: RefreshTokenContract?,
    serviceManager: ServiceManager
) {
    // The elvis runs when the single is first resolved, so passing null selects
    // defaultRefreshTokenContract of the given manager.
    single<RefreshTokenContract> { refreshTokenContract ?: serviceManager.defaultRefreshTokenContract }
}

/**
 * One ChatRepository shared by every definition that asks for it.
 */
private fun Module.defineChatModule() {
    single { ChatRepository() }
}

/**
 * Each viewModel definition goes through Koin's AndroidX view-model support, so an instance lives
 * in its owner's ViewModelStore and survives configuration changes; constructor arguments are
 * resolved by type from the other modules.
 */
private fun Module.defineViewModelModule(serviceManager: ServiceManager) {
    viewModel { TytoCareViewModel() }
    viewModel { WaitingRoomViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { VideoCallViewModel(get(), get(), get(), get()) }
    viewModel { ChatViewModel(get(), get(), get(), get(), get()) }
    viewModel { VirtualVisitViewModel(get(), get(), get()) }
    // authToken is read when the view model is created, so the instance keeps the token of that
    // moment; a later signIn or signOut does not change an existing instance.
    viewModel { PostVisitSurveyViewModel(get(), serviceManager.authToken.orEmpty()) }
    viewModel { CancelVisitViewModel(get(), get(), get(), get()) }
}

/**
 * Practice, insurance, coupon, virtual-visit, visit-service and TytoCare contracts use
 * virtualVisitUrl; all other contracts use fhirOrchUrl.
 */
private fun Scope.createPracticeContract(): PracticeContract =
    createRetrofitContract(ElroRoSDK.environment.virtualVisitUrl)

/**
 * LoggerImpl receives one dependency resolved by type.
 */
private fun Scope.createLogger() = LoggerImpl(get())

private fun Scope.createPatientContract(): PatientContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createScheduleContract(): ScheduleContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createAppointmentContract(): AppointmentContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createInsuranceContract(): InsuranceContract =
    createRetrofitContract(ElroRoSDK.environment.virtualVisitUrl)

private fun Scope.createCouponContract(): CouponContract =
    createRetrofitContract(ElroRoSDK.environment.virtualVisitUrl)

private fun Scope.createVirtualVisitContract(): VirtualVisitContract =
    createRetrofitContract(ElroRoSDK.environment.virtualVisitUrl)

private fun Scope.createVisitServiceContract(): VisitServiceContract =
    createRetrofitContract(ElroRoSDK.environment.virtualVisitUrl)

private fun Scope.createProviderContract(): ProviderContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createLoggingContract(): LoggingContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createAvailabilityContract(): AvailabilityContract =
    createRetrofitContract(ElroRoSDK.environment.fhirOrchUrl)

private fun Scope.createTytoCareContract() = createRetrofitContract<TytoCareContract>(ElroRoSDK.environment.virtualVisitUrl)

private fun Scope.createPantryContract() = createRetrofitContract<PantryContract>(ElroRoSDK.environment.fhirOrchUrl)

/**
 * Reified T lets retrofit2's create<T>() extension build a proxy for the requested interface; for
 * example createPatientContract returns a PatientContract whose relative paths resolve against
 * fhirOrchUrl.
 */
private inline fun <reified T> Scope.createRetrofitContract(baseUrl: String): T =
    with(RetrofitFactory) {
        // All contracts share RetrofitFactory's client and objectMapper, so the HTTP client and
        // JSON mapping are the same for every contract and only the base URL differs.
        val factory = JacksonConverterFactory.create(objectMapper)
        // Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash, so each
        // environment URL must end with one; the RxJava 3 call adapter lets contract methods
        // return RxJava types.
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(factory)
            .build()
            .create()
    }

private fun Scope.createHttpRetry(): HttpRetryImpl = HttpRetryImpl()

/**
 * Koin picks each get() by the declared parameter type, so adding a constructor parameter here
 * needs a matching definition in one of these modules, or resolution fails when the service is
 * requested.
 */
private fun Scope.createScheduleService() =
    ScheduleService(get(), get(), get(), get())

private fun Scope.createInsuranceService() = InsuranceService(get())

private fun Scope.createCouponService() = CouponService(get())

private fun Scope.createLoggingService() = LoggingService(get())

private fun Scope.createTytoCareService() = TytoCareService(get())

private fun Scope.createPantryService() = PantryService(get())

private fun Scope.createPatientService(): PatientService = PatientServiceImpl(get())

private fun Scope.createRetailService(): RetailService = RetailServiceImpl(get())

/**
 * Six dependencies resolved by type; as a single, VirtualServiceImpl holds whatever it received
 * for as long as the module is loaded.
 */
private fun Scope.createVirtualService() = VirtualServiceImpl(get(), get(), get(), get(), get(), get())

private fun Scope.createAvailabilityService(): AvailabilityService = AvailabilityServiceImpl(get())

private fun Scope.createAppointmentService(): AppointmentService = AppointmentServiceImpl(get(), get())

private fun Scope.createPracticeService(): PracticeService = PracticeServiceImpl(get())

private fun Scope.createProviderService(): ProviderService = ProviderServiceImpl(get(), get())

private fun Scope.createPaymentService(): PaymentService = PaymentServiceImpl(get(), get())

/**
 * Because OpenTokService is a single, its five dependencies, factory ones included, are resolved
 * once and kept for the life of the instance.
 */
private fun Scope.createOpenTokService(): OpenTokService = OpenTokServiceImpl(get(), get(), get(), get(), get())

private fun Scope.createAlertManager() = AlertManager()

private fun Scope.createTytoCareUi() = TytoCareUi(get(), get())

/**
 * Requires an Android Context to be registered in the Koin container; get() fails otherwise.
 */
private fun Scope.createSecuredPreferences(): SecuredPreferences {
    val context: Context = get()
    // The master key uses the AES256_GCM scheme and is kept by the androidx security library in
    // the Android Keystore.
    val masterKeyAlias = MasterKey
        .Builder(context)
        .apply { setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }
        .build()

    // Preference names are encrypted with deterministic AES256_SIV so the same key always maps to
    // the same stored entry and lookups work, while values use AES256_GCM; SHARED_PREF_KEY names
    // the underlying preferences file.
    val sharedPreferences = EncryptedSharedPreferences.create(
        context,
        SHARED_PREF_KEY,
        masterKeyAlias,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    return SecuredPreferences(sharedPreferences)
}

private fun Scope.createVideoCallStatistics() = VideoCallStatistics()


private fun Scope.createAndroidUtilProvider(): AndroidUtilProvider = AndroidUtilProviderImpl()

private fun Scope.createPhoneManager() = PhoneManager(get(), get())

private fun Scope.createContextProvider() = ContextProviderImpl(get())

/**
 * Name of the encrypted preferences file; changing it would leave tokens stored earlier in the old
 * file.
 */
private const val SHARED_PREF_KEY = "elroRoSharedPrefKey"
/**
 * Key under which signIn stores the bearer token; changing it would leave a token saved under the
 * old key unread.
 */
private const val BEARER_TOKEN_KEY = "elroRoBearerTokenKey"
