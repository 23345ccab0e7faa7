/*
 * Function that resolves a MapMarkerManager from the Koin scope obtained via getKoinScope on the
 * given ComponentCallbacks and AppScopes each time it is called, forwarding the optional qualifier
 * and parameters to the scoped get.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.content.ComponentCallbacks
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinMapMarkerManagerProvider<T : ComponentCallbacks>(
    private val callbacks: T,
    private val scopes: AppScopes,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MapMarkerManager {

    override fun invoke(): MapMarkerManager = callbacks.getKoinScope(scopes).get(
        MapMarkerManager::class,
        qualifier,
        parameters
    )
}
