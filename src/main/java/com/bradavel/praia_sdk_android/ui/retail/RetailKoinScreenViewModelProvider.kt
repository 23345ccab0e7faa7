/*
 * Function returning the ScreenViewModel that the global Koin container from KoinManager provides,
 * looked up anew on each call with the qualifier and parameters captured at construction.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.ScreenViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinScreenViewModelProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ScreenViewModel {

    override fun invoke(): ScreenViewModel = KoinManager.getKoin().get(
        ScreenViewModel::class,
        qualifier,
        parameters
    )
}
