/*
 * Function object that fetches the OkHttpClient bound under the given qualifier from Koin.
 * RetrofitFactory passes it to lazy, so the lookup waits until first use.
 */
package com.bradavel.praia_sdk_android.dal.network

import okhttp3.OkHttpClient

class OkHttpClientLazyInitializer(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return component.getKoin()
            .get(OkHttpClient::class, qualifier, parameters)
    }
}
