package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.services.urgentcare.UrgentCareClinicService
import org.koin.core.qualifier.Qualifier

/**
 * Supplies UrgentCareClinicService by repeating the lookup on every invoke, passing qualifier and
 * parameters unchanged.
 */
internal class RetailKoinUrgentCareServiceProvider(
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> UrgentCareClinicService {

    override fun invoke(): UrgentCareClinicService = KoinManager.INSTANCE.getKoin().j().d().f(
        UrgentCareClinicService::class,
        qualifier,
        parameters
    )
}
