/*
 * Function that resolves a LocationProvider from the global Koin container via KoinManager each
 * time it runs, passing along the optional qualifier and parameters definition from its
 * constructor.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.services.LocationProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinServicesProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LocationProvider {

    override fun invoke(): LocationProvider = KoinManager.getKoin().get(
        LocationProvider::class,
        qualifier,
        parameters
    )
}
