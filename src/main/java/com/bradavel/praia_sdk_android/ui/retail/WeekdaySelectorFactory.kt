/*
 * Function object that, when invoked, resolves a WeekdaySelectorViewModel from the Koin scope
 * obtained for the given component and AppScopes value.
 */
package com.bradavel.praia_sdk_android.ui.retail

import android.content.ComponentCallbacks
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.retail.weekdayselector.WeekdaySelectorViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WeekdaySelectorFactory(
    private val componentCallbacks: ComponentCallbacks,
    private val koinScopes: AppScopes,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> WeekdaySelectorViewModel {
    /**
     * The lookup runs on every call with the stored qualifier and parameters, so whether an
     * instance is reused depends on how Koin defines the type.
     */
    override operator fun invoke(): WeekdaySelectorViewModel =
        componentCallbacks.getKoinScope(koinScopes).get(qualifier, parameters)
}
