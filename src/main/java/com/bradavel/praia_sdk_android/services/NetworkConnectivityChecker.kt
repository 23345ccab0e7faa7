/*
 * Decides whether mobile-network use is allowed by combining a user toggle stored in SecureCache
 * with the device's current cellular connection state.
 */
package com.bradavel.praia_sdk_android.services

import android.content.Context
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.isCellularConnected
import org.koin.core.component.get

open class NetworkConnectivityChecker : KoinAware {

    fun setMobileNetworkCheck(enable: Boolean) {
        cache.putBoolean(MobileNetworkCheckKey, enable)
    }

    open fun isMobileNetworkAllowed(): Boolean {
        // An unset flag reads as true, so by default the result depends only on cellular
        // connectivity.
        return cache.getBoolean(MobileNetworkCheckKey, true)
                && get<Context>().isCellularConnected()
    }

    companion object {
        private const val MobileNetworkCheckKey = "MobileNetworkCheckKey"
    }

    private val cache by lazy { get<SecureCache>() }
}
