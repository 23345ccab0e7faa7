/*
 * Builds the SDK's Koin object graph. Each definition resolves its constructor arguments from the
 * container by type through get(), and the private provide functions below turn them into concrete
 * implementations, often exposed only as an interface type. Single entries give every consumer one
 * shared instance, while factory entries build a new object on each request. The SecureCache
 * singleton is shared by the credential, ID storage and push notification objects. Koin resolves
 * definitions when they are requested, so the order of declarations in the module does not fix the
 * order of creation.
 */
package com.bradavel.praia_sdk_android.modules

import android.content.Context
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.pushnotification.personstore.PersonStorePushNotificationService
import com.bradavel.praia_sdk_android.services.auth.AuthServiceImpl
import com.bradavel.praia_sdk_android.services.auth.AuthService
import com.bradavel.praia_sdk_android.services.auth.AuthSessionImpl
import com.bradavel.praia_sdk_android.services.auth.TokenStorage
import com.bradavel.praia_sdk_android.services.auth.UserEnteredIdStore
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.clockwise.ClockWiseContract
import com.bradavel.praia_sdk_android.services.LocationProvider
import com.bradavel.praia_sdk_android.services.FusedLocationService
import com.bradavel.praia_sdk_android.services.NetworkConnectivityChecker
import com.bradavel.praia_sdk_android.services.pims.PimsProxyContract
import com.bradavel.praia_sdk_android.services.pims.PimsAccountService
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.util.DashboardSortOrder
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.UniversalLinkingHolder
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.services.VaccineSchedulingService
import com.bradavel.praia_sdk_android.services.RetailVaccineService
import com.bradavel.praia_sdk_android.services.auth.AuthSession
import com.bradavel.praia_sdk_android.services.auth.sso.util.CredentialStore
import com.bradavel.praia_sdk_android.services.clockwise.ClinicWaitTimeRepository
import com.bradavel.praia_sdk_android.services.urgentcare.UrgentCareClinicService
import com.bradavel.praia_sdk_android.services.virtualvisit.VisitSession
import com.bradavel.praia_sdk_android.services.identity.ProfileAccount
import com.bradavel.praia_sdk_android.ui.account.profile.ProfileBase
import com.stripe.android.Stripe
import org.elroro.services.retail.RetailService
import org.koin.dsl.module

/** Koin definitions for the SDK's services. */
val dependencyModule = module {
    // Single, so every component that asks for SecureCache gets the same instance and the same
    // named store.
    single { provideCacheStore(get()) }
    // Factory, so each injection gets a new CredentialStore, yet all of them wrap the one
    // singleton SecureCache.
    factory { provideSsoUtil(get()) }
    single { provideCoreService(get()) }
    single { provideAzureUrls() }
    single { provideVirtualVisitService() }
    single { providePimsService(get()) }
    // The two get() calls are resolved by parameter type, as Context and FeatureFlagService.
    single { provideUrgentCareService(get(), get()) }
    single { provideClockWiseService(get()) }
    single { provideDashboardSortOrder() }
    single { providePushNotificationManager(get()) }
    single { provideUniversalDeepLinkHandler() }
    single { provideBasicService() }
    // Factory bound as TokenStorage: a new wrapper for each request, all backed by the shared
    // cache.
    factory { provideSessionManager(get()) }
    // Arguments resolve as RetailService, UrgentCareClinicService and LocationProvider, and the
    // last two are the singles defined above.
    single { provideRetailCoordinator(get(), get(), get()) }
    single { provideAuthService() }
    // Factory, so a new Stripe client is built on each request.
    factory { provideStripe(get()) }
    single { provideAuthProvider() }
    // Bound explicitly as ProfileBase, so consumers must request the interface type and not
    // ProfileAccount.
    single<ProfileBase> { ProfileAccount(get(), get()) }
    // Arguments resolve in the order Context, AppConfiguration, AuthService and
    // PushNotificationManager, so this service shares the singleton auth and push manager with
    // every other consumer.
    single { providePersonStorePushNotificationService(get(), get(), get(), get()) }
}

/**
 * The store name is a constant, and the single binding means this runs once per container.
 */
private fun provideCacheStore(
    context: Context
): SecureCache = SecureCache(context, "CEPAppSharedPerfKey")

private fun provideSsoUtil(
    cache: SecureCache
): CredentialStore = CredentialStore(cache)

private fun provideUniversalDeepLinkHandler(): UniversalLinkingHolder =
    UniversalLinkingHolder()

private fun provideBasicService(): NetworkConnectivityChecker =
    NetworkConnectivityChecker()

/**
 * Declared as TokenStorage, so callers depend only on the interface while UserEnteredIdStore does
 * the work.
 */
private fun provideSessionManager(
    cache: SecureCache
): TokenStorage = UserEnteredIdStore(cache)

private fun provideRetailCoordinator(
    retailService: RetailService,
    clinicService: UrgentCareClinicService,
    locationService: LocationProvider
): VaccineSchedulingService = RetailVaccineService(retailService, clinicService, locationService)

private fun provideAuthService(): AuthService = AuthServiceImpl()

/**
 * Return type is inferred as Stripe, and the key is read from string resources through the
 * injected Context on every call.
 */
private fun provideStripe(context: Context) =
    Stripe(context, context.getString(R.string.stripe_key))

private fun provideAuthProvider(): AuthSession = AuthSessionImpl()

private fun providePersonStorePushNotificationService(
    context: Context,
    appConfig: AppConfiguration,
    authService: AuthService,
    pushNotificationManager: PushNotificationManager
): PersonStorePushNotificationService = PersonStorePushNotificationService(
    context,
    appConfig,
    authService,
    pushNotificationManager
)

/**
 * Exposed as LocationProvider, which the retail coordinator resolves by that type.
 */
private fun provideCoreService(
    context: Context
): LocationProvider = FusedLocationService(context)

private fun provideAzureUrls() = AzureUrls()

private fun provideVirtualVisitService(): VisitSession = VisitSession()

private fun providePimsService(
    pimsProxyContract: PimsProxyContract
): PimsApi = PimsAccountService(pimsProxyContract)

private fun provideUrgentCareService(
    context: Context,
    ffs: FeatureFlagService
): UrgentCareClinicService = UrgentCareClinicService(context, ffs)

private fun provideClockWiseService(
    clockWiseContract: ClockWiseContract
): ClinicWaitTimeRepository = ClinicWaitTimeRepository(clockWiseContract)

private fun provideDashboardSortOrder() = DashboardSortOrder()

/**
 * Inferred type PushNotificationManager is the key under which the person store service finds it.
 */
private fun providePushNotificationManager(
    cache: SecureCache
) = PushNotificationManager(cache)
