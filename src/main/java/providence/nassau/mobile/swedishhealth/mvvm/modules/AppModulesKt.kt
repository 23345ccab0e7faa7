/*
 * Registers the app's Koin definitions: analytics trackers, view models, auto-lock, tab bar wiring
 * and a per-activity delegate, plus a sign-in scope whose view models live only as long as that
 * scope instance. Definitions built with get() rely on other modules to supply types such as
 * Context and LogManager. Singles are created lazily on first request, so a missing dependency
 * only shows up then.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.MainActivityDelegate
import com.bradavel.praia_sdk_android.dal.exts.readRawResource
import org.koin.core.module.Module
import org.koin.core.module.dsl.scopedOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import org.prilenex.featureflag.R
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarConfiguration
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.mvvm.BottomNavigationManager
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.SortOrderManager
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.TabRepository
import providence.nassau.mobile.swedishhealth.mvvm.analytics.AnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HealthContentAnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.analytics.PriceEstimateAnalyticsTracker
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.DashboardLoadTimeMonitor
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen.LockScreenViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome.WelcomeViewModel
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels.DashboardViewModel
import providence.nassau.mobile.swedishhealth.mvvm.util.KeyboardStateObserver
import providence.nassau.mobile.swedishhealth.mvvm.util.OutageInfoProvider
import providence.nassau.mobile.swedishhealth.mvvm.util.Resettable
import providence.nassau.mobile.swedishhealth.mvvm.util.autolock.AutoLockListener
import providence.nassau.mobile.swedishhealth.mvvm.util.autolock.AutoLockManager

/**
 * Wraps defineAppModule in a standalone module; because defineAppModule is an extension, the same
 * definitions can also be added to another module.
 */
fun createAppModule(isDebug: Boolean) = module {
    defineAppModule(isDebug)
}

fun Module.defineAppModule(isDebug: Boolean) {
    singleOf(::KeyboardStateObserver)

    singleOf(::AnalyticsTracker)
    // isDebug is captured when the module is built, so the tracker keeps that value for the life
    // of the process.
    single { HealthContentAnalyticsTracker(get(), get(), isDebug) }
    singleOf(::PriceEstimateAnalyticsTracker)

    // The application context is expected to implement OutageInfoProvider.
    single<OutageInfoProvider> { get<Context>() as OutageInfoProvider }
    // So is Resettable (the sign-in screens reset the app's state through it).
    single<Resettable> { get<Context>() as Resettable }

    singleOf(::DashboardViewModel)
    singleOf(::DashboardStateViewModel)
    single<AutoLockListener> { AutoLockManager(get(), get(), get()) }
    single<TabBarController> { BottomNavigationManager(get(), get(), get(), get(), get(), get(), get()) }
    // Jackson parses the tab configuration from the raw resource once, on first request; malformed
    // content makes readValue throw and this definition fail.
    single<TabRepository> {
        val logger: LogManager = get()
        val configuration: TabBarConfiguration = ObjectMapper()
            .readValue(get<Context>().readRawResource(R.raw.tabs_config), TabBarConfiguration::class.java)
        SortOrderManager(logger, configuration)
    }
    // Callers must pass the MainActivity as a parameter, and each request builds a new delegate.
    factory { params -> MainActivityDelegate(params.get<MainActivity>()) }

    scope(named(AppScopes.SignInFlow.scopeName)) {
        defineAccountScope()
    }

}

fun ScopeDSL.defineAccountScope() {
    // The greeting is read from resources when the scoped instance is created, so it reflects the
    // locale at that moment.
    scoped { LockScreenViewModel(get<Context>().getString(R.string.welcome_back)) }
    scopedOf(::WelcomeViewModel)
    scopedOf(::DashboardLoadTimeMonitor)
}
