/*
 * Registers the analytics dependencies as three Koin singletons: the analytics service, the
 * tracking client and the account property storage. Koin creates each one the first time it is
 * requested and resolves it by the provider's return type.
 */
package com.bradavel.praia_sdk_android.analytics.module

import com.bradavel.praia_sdk_android.analytics.client.AmplitudeAnalyticsClient
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.service.AnalyticsService
import com.bradavel.praia_sdk_android.analytics.service.AnalyticsServiceImpl
import com.bradavel.praia_sdk_android.analytics.storage.AccountPropertyStorage
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal val analyticsModule = module {
    defineModule(this)
}

private fun defineModule(module: Module) {
    module.single {
        provideAnalyticsService(this, it)
    }

    module.single {
        provideAnalyticsClient(this, it)
    }

    module.single {
        provideStorage(this, it)
    }
}

private fun provideAnalyticsService(
    scope: Scope,
    parameters: ParametersHolder
): AnalyticsService =
    AnalyticsServiceImpl()

private fun provideAnalyticsClient(
    scope: Scope,
    parameters: ParametersHolder
): AnalyticsTracker =
    AmplitudeAnalyticsClient()

/**
 * The inferred type is the companion object, so consumers ask for
 * AccountPropertyStorage.Companion, and every injection shares the same process-wide map.
 */
private fun provideStorage(scope: Scope, parameters: ParametersHolder) =
    AccountPropertyStorage.Companion
