/*
 * Function that resolves VaccineSchedulingService from the global Koin container through
 * KoinManager whenever it is invoked, forwarding the optional qualifier and parameters definition
 * captured by the constructor.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.services.VaccineSchedulingService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinVaccineSchedulingServiceProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> VaccineSchedulingService {

    override fun invoke(): VaccineSchedulingService = KoinManager.getKoin().get(
        VaccineSchedulingService::class,
        qualifier,
        parameters
    )
}
