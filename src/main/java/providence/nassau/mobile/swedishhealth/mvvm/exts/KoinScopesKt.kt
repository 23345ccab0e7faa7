/*
 * Gets the Koin scope whose id and qualifier are both the given scope's name, creating it only if
 * it is absent.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes

fun ComponentCallbacks.createKoinScope(scope: AppScopes): Scope {
    return getKoin().getOrCreateScope(scope.scopeName, named(scope.scopeName))
}
