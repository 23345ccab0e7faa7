package com.bradavel.praia_sdk_android.di

import com.bradavel.praia_sdk_android.KoinManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A Koin component that resolves from the SDK's own Koin (KoinManager), not the host app's global one.
 */
interface KoinAware : KoinComponent {
    override fun getKoin(): Koin = KoinManager.getKoin()
}

inline fun <reified T : Any> KoinAware.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy { getKoin().get<T>(qualifier, parameters) }
