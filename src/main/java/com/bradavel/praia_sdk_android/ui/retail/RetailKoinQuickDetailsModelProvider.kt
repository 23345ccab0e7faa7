/*
 * Function that, on every call, asks the Koin scope returned by getKoinScope for the given
 * ComponentCallbacks and AppScopes for a QuickDetailsState, passing the optional qualifier and
 * parameters; what comes back depends on how that scope defines QuickDetailsState.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.content.ComponentCallbacks
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.retail.quickdetails.models.QuickDetailsState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinQuickDetailsModelProvider<T : ComponentCallbacks>(
    private val callbacks: T,
    private val scopes: AppScopes,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> QuickDetailsState {

    override fun invoke(): QuickDetailsState = callbacks.getKoinScope(scopes).get(
        QuickDetailsState::class,
        qualifier,
        parameters
    )
}
