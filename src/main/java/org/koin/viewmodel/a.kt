@file:JvmName("a")

package org.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Resolves a view model of [vmClass] from [viewModelStore], keyed by [key] or by the qualifier and class name.
 */
fun <T : ViewModel> b(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    val factory = org.koin.viewmodel.factory.b(
        vmClass,
        scope,
        qualifier,
        parameters,
    )
    // One key in one store returns the same instance; without a built key, the class's default key
    // is used.
    val instance = ViewModelProvider.create(viewModelStore, factory, extras).let { provider ->
        a(qualifier, key, org.koin.mp.a.c(vmClass))?.let { provider.get(it, vmClass) } ?: provider.get(
            vmClass
        )
    }
    return instance
}

/**
 * Uses [key] when given, otherwise builds one from the qualifier value and the class name.
 */
internal fun a(qualifier: Qualifier?, key: String?, className: String?): String? =
    if (key == null) {
        // No key and no qualifier gives null. Example: qualifier "main" and class "Foo" give
        // "main_Foo".
        qualifier?.let { qualifier.value + if (className == null) "" else "_$className" }
    } else {
        // An explicit key wins and the qualifier is ignored.
        key
    }
