/*
 * Wraps a Koin lookup of SecuredPreferences in a no-argument function, so the instance is fetched
 * only when the function is invoked.
 */
package org.elroro.services

import org.elroro.dal.cache.SecuredPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves [SecuredPreferences] from the root Koin scope.
 */
class PreferencesInjector(val koinComponent: KoinComponent, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : Function0<Any?> {
    /**
     * Each call queries the component's Koin container again with the stored qualifier and
     * parameters, since this class keeps no result between calls.
     */
    override fun invoke(): Any? = koinComponent.getKoin().get(SecuredPreferences::class, qualifier, parameters)
}
