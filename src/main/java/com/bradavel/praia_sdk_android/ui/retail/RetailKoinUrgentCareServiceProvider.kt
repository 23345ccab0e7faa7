/*
 * Function that looks up UrgentCareClinicService in the global Koin container held by KoinManager
 * on every invocation, passing Koin the nullable qualifier and parameters definition supplied at
 * construction.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.services.urgentcare.UrgentCareClinicService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinUrgentCareServiceProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UrgentCareClinicService {

    override fun invoke(): UrgentCareClinicService = KoinManager.getKoin().get(
        UrgentCareClinicService::class,
        qualifier,
        parameters
    )
}
