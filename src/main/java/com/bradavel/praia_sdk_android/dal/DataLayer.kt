/*
 * Process-wide entry point: the first init creates DalModules with the given debug flag and trace
 * hosts and loads its Koin modules.
 */
package com.bradavel.praia_sdk_android.dal

import android.content.Context
import com.bradavel.praia_sdk_android.dal.network.RequestHeadersSetup
import okhttp3.Interceptor

object DataLayer {

    @JvmStatic
    internal var instance: DalModules? = null
        private set

    fun init(
        context: Context,
        requestHeadersSetup: RequestHeadersSetup? = null,
        debugEnabled: Boolean = false,
        networkLoggingInterceptors: List<Interceptor> = emptyList(),
        traceHost: List<String> = emptyList()
    ) {
        // Later calls do nothing, so a different header setup or interceptor list passed then is
        // ignored.
        if (instance == null) {
            instance = DalModules(
                debugEnabled,
                traceHost
            ).apply {
                initModules(context, requestHeadersSetup, networkLoggingInterceptors)
            }
        }
    }
}
