/*
 * Function that, on each call, resolves a ClinicsBottomSheetViewModel from the Koin scope that
 * getKoinScope returns for the given component and AppScopes value, rather than from the global
 * Koin instance, passing the optional qualifier and parameters through.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.content.ComponentCallbacks
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinClinicsBottomSheetViewModelProvider<T : ComponentCallbacks>(
    private val callbacks: T,
    private val scopes: AppScopes,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ClinicsBottomSheetViewModel {

    override fun invoke(): ClinicsBottomSheetViewModel = callbacks.getKoinScope(scopes).get(
        ClinicsBottomSheetViewModel::class,
        qualifier,
        parameters
    )
}
