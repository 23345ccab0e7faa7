/*
 * Function that resolves RetailService from the global Koin container held by KoinManager on each
 * invocation, forwarding the optional qualifier and parameters supplied to the constructor.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import org.elroro.services.retail.RetailService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinRetailServiceProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RetailService {

    override fun invoke(): RetailService = KoinManager.getKoin().get(
        RetailService::class,
        qualifier,
        parameters
    )
}
