/*
 * Wires the Praia SDK into Koin by binding each SDK interface as a singleton. Each factory does
 * one of three things: it builds an app-side implementation, it reuses a bean registered
 * elsewhere, or it casts the application Context. The AppComponent binding pulls every other
 * binding here, plus MyChartAuthenticator and MyChartApi, from the same scope. So those two, along
 * with AnalyticClient, DashboardStateViewModel and Context, must be resolvable when AppComponent
 * is first requested. Because these are singletons, each factory runs once, on first lookup rather
 * than at module load.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import android.app.Application
import android.content.Context

import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.AppComponent
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.DashboardManager
import com.bradavel.praia_sdk_android.ErrorReporter
import com.bradavel.praia_sdk_android.FlutterEngineProvider
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.util.AppUtilities
import com.bradavel.praia_sdk_android.util.autolock.AutoLockTarget

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.praia.PraiaSdkDependencies
import providence.nassau.mobile.swedishhealth.mvvm.util.DeepLinksLockTarget
import providence.nassau.mobile.swedishhealth.mvvm.util.MyChartDeepLinkProvider
import providence.nassau.mobile.swedishhealth.mvvm.util.encodeSsoParam
import providence.nassau.mobile.swedishhealth.mvvm.util.praia_crash_reporter.CrashReporter

/**
 * defineModule receives the Module being built, so all of its registrations land in appModule.
 */
val appModule = module { defineModule(this) }

/**
 * Registers the singletons needed by the Praia SDK.
 */
fun defineModule(appModule: Module) {

    appModule.single<AppInfo> {
        // Here "it" is the ParametersHolder passed to get(). Every factory in this file accepts
        // it, but none reads it.
        createSdkConfig(this, it)
    }

    appModule.single<AppUtilities> {
        createUtilHelper(this, it)
    }

    appModule.single<AutoLockTarget> {
        createAutolockHelper(this, it)
    }

    appModule.single<ErrorReporter> {
        createCrashReporter(this, it)
    }

    appModule.single<ScreenViewModel> {
        // ScreenViewModel is not constructed here. It resolves to whatever DashboardStateViewModel
        // binding the scope already holds.
        resolveAppRepository(this, it)
    }

    appModule.single<DashboardColorsProvider> {
        resolveThemeProvider(this, it)
    }

    appModule.single<SessionManager> {
        resolveSessionManager(this, it)
    }

    appModule.single<DashboardManager> {
        resolveDashboardManager(this, it)
    }

    appModule.single<FlutterEngineProvider> {
        resolveFlutterEngineProvider(this, it)
    }

    appModule.single<AppComponent> {
        createPraiaApp(this, it)
    }
}

/**
 * Creates the AppInfo instance, including the analytics SSO parameters.
 */
fun createSdkConfig(scope: Scope, params: ParametersHolder): AppInfo {

    // The arguments are positional: the release flag, two fixed literals, the encoded SSO
    // parameter, the visitor id and a fixed label. AnalyticClient is looked up separately for each
    // of the two values taken from its sSOCDPParam.
    return AppInfo(
        SwedishHealthDi.instance.isReleaseBuild,
        "10.4.1",
        115185,
        scope.get<AnalyticClient>().sSOCDPParam.encodeSsoParam(),
        scope.get<AnalyticClient>().sSOCDPParam.tealium_visitor_id,
        "release"
    )
}

fun createUtilHelper(scope: Scope, params: ParametersHolder): AppUtilities {
    return MyChartDeepLinkProvider()
}

fun createAutolockHelper(scope: Scope, params: ParametersHolder): AutoLockTarget {
    return DeepLinksLockTarget()
}

fun createCrashReporter(scope: Scope, params: ParametersHolder): ErrorReporter {
    return CrashReporter()
}

fun resolveAppRepository(scope: Scope, params: ParametersHolder): ScreenViewModel {
    return scope.get<DashboardStateViewModel>()
}

// The application context implements the following SDK interfaces.
fun resolveThemeProvider(scope: Scope, params: ParametersHolder): DashboardColorsProvider {
    // This cast is unchecked. If the registered Context does not implement
    // DashboardColorsProvider, the first lookup of this binding throws ClassCastException.
    return scope.get<Context>() as DashboardColorsProvider
}

fun resolveSessionManager(scope: Scope, params: ParametersHolder): SessionManager {
    // The same cast rule applies here and in the two resolvers below, each for its own interface.
    return scope.get<Context>() as SessionManager
}

fun resolveDashboardManager(scope: Scope, params: ParametersHolder): DashboardManager {
    return scope.get<Context>() as DashboardManager
}

fun resolveFlutterEngineProvider(scope: Scope, params: ParametersHolder): FlutterEngineProvider {
    return scope.get<Context>() as FlutterEngineProvider
}

fun createPraiaApp(scope: Scope, params: ParametersHolder): AppComponent {
    // Resolving each argument builds any singleton above that has not been created yet. The
    // Context must also be an Application or this cast throws. The arguments must follow the
    // PraiaSdkDependencies constructor order.
    return PraiaSdkDependencies(
        scope.get<Context>() as Application,
        scope.get<ErrorReporter>(),
        scope.get<AppInfo>(),
        scope.get<AppUtilities>(),
        scope.get<AutoLockTarget>(),
        scope.get<ScreenViewModel>(),
        scope.get<DashboardColorsProvider>(),
        scope.get<SessionManager>(),
        scope.get<DashboardManager>(),
        scope.get<FlutterEngineProvider>(),
        scope.get<MyChartAuthenticator>(),
        scope.get<MyChartApi>(),
    )
}
