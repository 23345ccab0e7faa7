/*
 * Function that looks up ClinicWaitTimeRepository in the global Koin container from KoinManager
 * each time it is invoked, forwarding the qualifier and parameters definition supplied when it was
 * built.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.services.clockwise.ClinicWaitTimeRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinClockwiseServiceProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ClinicWaitTimeRepository {

    override fun invoke(): ClinicWaitTimeRepository = KoinManager.getKoin().get(
        ClinicWaitTimeRepository::class,
        qualifier,
        parameters
    )
}
