/*
 * Resolves Koin dependencies for Android components and KoinAware objects, either at once (get) or
 * lazily on first access (inject, scope). ComponentCallbacks lookups go through the global
 * KoinManager, while KoinAware ones use the object's own getKoin. The scope variants first get or
 * create the Koin scope named by an AppScopes value. The reified T supplies the class to look up,
 * and the result is cast to T.
 */
package com.bradavel.praia_sdk_android.exts

import android.content.ComponentCallbacks
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.modules.AppScopes
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
 * Extensions on ComponentCallbacks and Koin components to resolve dependencies from Koin
 */

inline fun <reified T> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = (
    KoinManager.getKoin().get(T::class, qualifier, parameters)
    ) as T

/**
 * Resolution happens on the first read of the delegate. With the default SYNCHRONIZED mode,
 * concurrent first reads resolve only once.
 */
inline fun <reified T> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
) = lazy(mode) {
    (
        KoinManager.getKoin().get(T::class, qualifier, parameters)
        ) as T
}

/**
 * The scope is fetched or created only when the lazy value is first read, not when the property is
 * declared.
 */
inline fun <reified T> ComponentCallbacks.scope(
    scope: AppScopes,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) =
    lazy {
        (getKoinScope(scope).get(T::class, qualifier, parameters) as T)
    }

inline fun <reified T> org.koin.core.component.KoinComponent.scope(
    scope: AppScopes,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) =
    lazy {
        (getKoinScope(scope).get(T::class, qualifier, parameters) as T)
    }

inline fun <reified T> KoinAware.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = (
    getKoin().get(T::class, qualifier, parameters)
    ) as T

inline fun <reified T> KoinAware.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
) = lazy(mode) {
    (
        getKoin().get(T::class, qualifier, parameters)
        ) as T
}

/**
 * Both the scope id and its qualifier come from scopeName, so later calls with the same AppScopes
 * get the scope already created.
 */
fun ComponentCallbacks.getKoinScope(scope: AppScopes) =
    KoinManager.getKoin().getOrCreateScope(scope.scopeName, org.koin.core.qualifier.named(scope.scopeName))

fun org.koin.core.component.KoinComponent.getKoinScope(scope: AppScopes) =
    KoinManager.getKoin().getOrCreateScope(scope.scopeName, org.koin.core.qualifier.named(scope.scopeName))
