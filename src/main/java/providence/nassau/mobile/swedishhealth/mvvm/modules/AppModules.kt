/*
 * Builds the app's Koin dependency graph, binding each service type to a concrete implementation
 * as a singleton. Each binding calls a private factory that receives the resolving Scope and pulls
 * constructor dependencies from it with scope.get(). Those dependency types must be resolvable in
 * the running Koin application when the factory first runs. Because the module is not created at
 * start, a factory runs only on the first request for its type, and later requests get that same
 * instance.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import apptentive.com.android.feedback.Apptentive
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.prilenex.priceestimate.data.remote.PriceEstimateApi
import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalytics
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataService
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataServiceImpl
import providence.nassau.mobile.swedishhealth.mvvm.services.PersonStoreDataServiceImpl2
import providence.nassau.mobile.swedishhealth.mvvm.services.biometric.BiometricAuthenticator
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.EpicInstanceProvider
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.EpicInstanceResolver
import providence.nassau.mobile.swedishhealth.mvvm.services.priceestimate.PriceEstimateApiImpl
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeRepository
import providence.nassau.mobile.swedishhealth.mvvm.services.upgrade.UpgradeStateSource
import providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.debug.DebugDashboardFlags
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker

val koinModule = module(createdAtStart = false, moduleDeclaration = defineModule())

private fun defineModule(): Module.() -> Unit = {
    // Apptentive Helper
    single<ApptentiveEventTracker> { createApptentiveHelper(this, it) }
    // Moshi Singleton
    single<Moshi> { createMoshi(this, it) }
    // Upgrades
    single<UpgradeStateSource> { createUpgradeService(this, it) }
    // Biometrics Singleton
    single<BiometricAuthenticator> { createBiometricService(this, it) }
    // Marketing Analytics
    single<MarketingAnalytics> { createMarketingAnalytics(this, it) }

    // Debug Dashboard Singleton
    single<DebugDashboardFlags> { createDebugDashboard(this, it) }

    // Apptentive
    single<Apptentive> { createApptentive(this, it) }

    // MyChart Service
    single<EpicInstanceProvider> { createMyChartService(this, it) }

    // Data Service
    single<AuthService> { createDataService(this, it) }
    single<PersonStoreDataService> { createPersonStoreDataService(this, it) }
    // PriceEstimate API
    single<PriceEstimateApi> { createPriceEstimateApi(this, it) }
}

private fun createApptentiveHelper(scope: Scope, defParam: ParametersHolder): ApptentiveEventTracker {
    // Each scope.get() infers the type it requests from the matching constructor parameter, so
    // reordering or retyping those parameters changes which definitions are looked up.
    return ApptentiveEventTracker(scope.get(), scope.get(), scope.get())
}

private fun createMoshi(scope: Scope, defParam: ParametersHolder): Moshi{
    // The builder registers no extra adapters, so every consumer shares one instance that has only
    // Moshi's built-in adapters.
    return Moshi.Builder().build()
}

private fun createPriceEstimateApi(scope: Scope, defParam: ParametersHolder): PriceEstimateApi{
    // Both dependencies are resolved when PriceEstimateApi is first requested, not when the module
    // loads.
    return PriceEstimateApiImpl(scope.get(), scope.get())
}

private fun createUpgradeService(scope: Scope, defParam: ParametersHolder): UpgradeStateSource{
    return UpgradeRepository(scope.get(), scope.get())
}

private fun createBiometricService(scope: Scope, defParam: ParametersHolder): BiometricAuthenticator{
    // It needs nothing from the scope, so it can be created before any other binding resolves.
    return BiometricAuthenticator()
}

private fun createMarketingAnalytics(scope: Scope, defParam: ParametersHolder): MarketingAnalytics{
    return MarketingAnalytics(scope.get())
}

private fun createDebugDashboard(scope: Scope, defParam: ParametersHolder): DebugDashboardFlags{
    return DebugDashboardFlags()
}

private fun createApptentive(scope: Scope, defParam: ParametersHolder): Apptentive{
    // Returns the existing Apptentive object rather than building a new one, so Koin only exposes
    // that object for injection.
    return Apptentive
}

private fun createMyChartService(scope: Scope, defParam: ParametersHolder): EpicInstanceProvider{
    return EpicInstanceResolver()
}
private fun createDataService(scope: Scope, defParam: ParametersHolder): AuthService{
    // This instance is separate from the PersonStoreDataService singleton below, so the two share
    // no instance state.
    return PersonStoreDataServiceImpl()
}
private fun createPersonStoreDataService(scope: Scope, defParam: ParametersHolder): PersonStoreDataService{
    return PersonStoreDataServiceImpl2()
}
