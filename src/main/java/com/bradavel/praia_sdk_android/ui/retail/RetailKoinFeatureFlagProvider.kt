/*
 * Each invocation fetches FeatureFlagService from the global Koin container through KoinManager,
 * handing Koin the nullable qualifier and parameters definition given at construction; a null
 * qualifier selects the unqualified definition.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinFeatureFlagProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeatureFlagService {

    override fun invoke(): FeatureFlagService = KoinManager.getKoin().get(
        FeatureFlagService::class,
        qualifier,
        parameters
    )
}
