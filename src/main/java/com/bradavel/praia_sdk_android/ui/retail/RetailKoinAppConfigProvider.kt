/*
 * Function that resolves AppConfiguration from the global Koin instance held by KoinManager on
 * each call, passing along the optional qualifier and parameters given at construction.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinAppConfigProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppConfiguration {

    override fun invoke(): AppConfiguration = KoinManager.getKoin().get(
        AppConfiguration::class,
        qualifier,
        parameters
    )
}
