/*
 * Rewrites each outgoing request to add a product query parameter and whatever headers the
 * Koin-provided RequestHeadersSetup sets, then passes it on down the chain.
 */
package com.bradavel.praia_sdk_android.dal.network

import okhttp3.Interceptor
import okhttp3.Response

class ProductParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        // addQueryParameter appends, so a URL that already has product ends up with two values.
        val url = original.url.newBuilder()
            .addQueryParameter("product", "healthconnect-android")
            .build()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
            .url(url)
        val headers: RequestHeadersSetup = NetworkModule.getKoin()
            .get<RequestHeadersSetup>()
        headers.setupHeaders(requestBuilder)

        val request = requestBuilder.build()

        return chain.proceed(request)
    }

}
