/*
 * Wires the app's Koin dependency graph: `appModule` creates a module and hands it to
 * `registerAppDefinitions`, which binds SDK services, a `MainViewModel` factory and three fragment
 * scopes. Most singletons are fetched from static `PraiaSdk` getters, some with `!!`, so the SDK
 * must be initialized before any of them is first resolved. Koin singles are created lazily on
 * first `get`, and later lookups share that instance. Scoped definitions resolve their own
 * dependencies, such as `Context` and `PimsApi`, through the scope and live only while the scope
 * with the matching name is open.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import android.content.Context
import androidx.work.WorkManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.exts.getHexColorString
import providence.nassau.mobile.swedishhealth.mvvm.util.MyChartDeepLinkProvider
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.navigation.NavigationController
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.services.auth.TokenStorage
import com.bradavel.praia_sdk_android.services.auth.sso.models.AzureUrls
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.util.AppUtilities
import com.bradavel.praia_sdk_android.util.PatientDataStore
import java.util.Locale
import org.elroro.R
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import providence.nassau.mobile.swedishhealth.mvvm.deeplink.DeeplinkHandler
import providence.nassau.mobile.swedishhealth.mvvm.MainViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.DashboardLoadTimeMonitor
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.ChangePasswordViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.password.PasswordSpecification
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileDetailsViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileFragmentDirections
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewLoadingState
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.moreinfo.MoreInfoViewModel

/**
 * The flavor and version passed in reach only the `DeeplinkHandler` definition.
 */
fun appModule(appFlavor: String, appVersion: String): Module = module {
    registerAppDefinitions(appFlavor, appVersion, this)
}

/**
 * Takes the target `Module` as a parameter, so the same definitions can be added to any module
 * instance; inside `module { }`, `this` is that module.
 */
internal fun registerAppDefinitions(appFlavor: String, appVersion: String, module: Module) {
    // A `viewModel` definition gives each ViewModel owner its own instance, unlike the `single`
    // definitions below, which share one.
    module.viewModel<MainViewModel> { provideMainViewModel(this, it) }
    module.single<DashboardLoadTimeMonitor> { provideAccountService(this, it) }
    module.single<AzureUrls> { provideAzureUrls(this, it) }
    module.single<PimsApi> { providePimsService(this, it) }
    module.single<AppConfiguration> { provideAppConfiguration(this, it) }
    module.single<SecureCache> { provideCacheService(this, it) }
    // the lock screen's stored sign-in flags, kept in the same SecureCache
    module.single { com.bradavel.praia_sdk_android.UserRepository(get()) }
    module.single<AppUtilities> { provideUtilities(this, it) }
    module.single<NavigationController> { provideNavigation(this, it) }
    module.single<UserIdentifier> { provideSsoUtilities(this, it) }
    module.single<TokenStorage> { provideAuthService(this, it) }
    module.single<PushNotificationManager> { providePushNotifications(this, it) }
    // Bound straight to the SDK getter with no provider function; the result is cached like every
    // other single.
    module.single<PatientDataStore> { PraiaSdk.getSdkUtils() }
    // The lambda captures `appFlavor` and `appVersion`, so every resolution uses the values given
    // when the module was built.
    module.single<DeeplinkHandler> { provideDeepLinkHandler(appFlavor, appVersion, this, it) }

    /*
    Fragment scopes
     */
    module.scope(named(AppScopes.MoreInfoFragment.scopeName)) {
        registerMoreInfoScope(this)
    }
    module.scope(named(AppScopes.WebViewFragment.scopeName)) {
        registerWebViewScope(this)
    }
    module.scope(named(AppScopes.ProfileFragment.scopeName)) {
        registerProfileScope(this)
    }
}


private fun registerWebViewScope(scope: ScopeDSL) {
    scope.scoped<WebViewLoadingState> { provideWebViewState(this, it) }
}

private fun registerMoreInfoScope(scope: ScopeDSL) {
    scope.scoped<MoreInfoViewModel> { provideMoreInfoViewModel(this, it) }
}

private fun provideMoreInfoViewModel(scope: Scope, parameters: ParametersHolder): MoreInfoViewModel {
    return MoreInfoViewModel()
}

private fun registerProfileScope(scope: ScopeDSL) {
    scope.scoped<ProfileViewModel> { provideProfileViewModel(this, it) }
    // Koin keys definitions by class without generic arguments, so a second `List` definition in
    // this scope would collide with this one.
    scope.scoped<List<ProfileDetailsViewModel>> { provideProfileItems(this, it) }
    scope.scoped<ChangePasswordViewModel> { providePasswordViewModel(this, it) }
}

private fun provideProfileViewModel(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
    return ProfileViewModel(scope.get())
}

private fun provideProfileItems(scope: Scope, parameters: ParametersHolder): List<ProfileDetailsViewModel> {
    // `Context` is not declared in this scope, so the lookup falls back to the root scope, where
    // `androidContext` registers it.
    val context = scope.get<Context>()
    return listOf(
        ProfileDetailsViewModel().also {
            // Normalizes casing: for example, "PASSWORD" becomes "password" and then "Password".
            // `Locale.ROOT` keeps lowercasing independent of the device locale.
            it.label = context.getString(R.string.password)
                .lowercase(Locale.ROOT).replaceFirstChar { it.titlecase() }
            it.navDirections = ProfileFragmentDirections.actionWithFlag()
        },
        ProfileDetailsViewModel().also {
            // Same normalization: "DELETE MY ACCOUNT" would become "Delete my account".
            it.label = context.getString(R.string.delete_my_account)
                .lowercase(Locale.ROOT).replaceFirstChar { it.titlecase() }
            it.navDirections = ProfileFragmentDirections.toAccountDeletion()
        }
    )
}

private fun providePasswordViewModel(scope: Scope, parameters: ParametersHolder): ChangePasswordViewModel {
    // The strings are read once, when the scope creates the view model, so it keeps the language
    // that was active at that moment.
    val context = scope.get<Context>()
    val pims = scope.get<PimsApi>()
    return ChangePasswordViewModel(
        pims,
        context.getString(R.string.current_password),
        context.getString(R.string.new_password),
        context.getString(R.string.confirm_new_password),
        context.getString(R.string.err_current_password),
        PasswordSpecification(
            context.getString(R.string.password_validation_natural),
            context.getHexColorString(org.elroro.R.color.gray2),
            context.getHexColorString(org.elroro.R.color.colorError)
        )
    )
}

private fun provideWebViewState(scope: Scope, parameters: ParametersHolder): WebViewLoadingState {
    return WebViewLoadingState()
}

private fun provideMainViewModel(scope: Scope, parameters: ParametersHolder): MainViewModel {
    // Fourteen arguments: thirteen are resolved by the parameter types Koin infers, and the
    // eleventh is a `WorkManager` built from the application context. Any inferred type without a
    // matching definition fails at resolution time.
    return MainViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        WorkManager.getInstance(scope.androidContext()),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun provideAccountService(scope: Scope, parameters: ParametersHolder): DashboardLoadTimeMonitor {
    return DashboardLoadTimeMonitor()
}

private fun provideAzureUrls(scope: Scope, parameters: ParametersHolder): AzureUrls {
    return PraiaSdk.getAzureUrls()
}

private fun providePimsService(scope: Scope, parameters: ParametersHolder): PimsApi {
    // The `!!` throws `NullPointerException` on the first `get` if the SDK returns null; the same
    // applies to the cache store and the auth manager.
    return PraiaSdk.getPimsService()!!
}

private fun provideAppConfiguration(scope: Scope, parameters: ParametersHolder): AppConfiguration {
    return PraiaSdk.getAppConfiguration()
}

private fun provideCacheService(scope: Scope, parameters: ParametersHolder): SecureCache {
    return PraiaSdk.getCacheStore()!!
}

private fun provideUtilities(scope: Scope, parameters: ParametersHolder): AppUtilities {
    // `AppUtilities` requests are served by the `MyChartDeepLinkProvider` implementation.
    return MyChartDeepLinkProvider()
}

private fun provideNavigation(scope: Scope, parameters: ParametersHolder): NavigationController {
    return PraiaSdk.getNavigation()
}

private fun provideSsoUtilities(scope: Scope, parameters: ParametersHolder): UserIdentifier {
    return PraiaSdk.getSsoCredentialsStore()
}

private fun provideAuthService(scope: Scope, parameters: ParametersHolder): TokenStorage {
    return PraiaSdk.getAuthManager()!!
}

private fun providePushNotifications(scope: Scope, parameters: ParametersHolder): PushNotificationManager {
    return PraiaSdk.getPushNotificationService()
}

private fun provideDeepLinkHandler(
    appFlavor: String,
    appVersion: String,
    scope: Scope,
    parameters: ParametersHolder
): DeeplinkHandler {
    // The grace base URL is read directly from `PraiaSdk`, bypassing the `AppConfiguration`
    // single. Because the handler is a single, `fetchURLs()` runs only once, and later
    // configuration changes do not reach it.
    return DeeplinkHandler(
        scope.get(),
        scope.androidContext().getString(R.string.parl_link),
        PraiaSdk.getAppConfiguration().fetchURLs().graceURL.baseURL,
        appFlavor,
        appVersion
    )
}
