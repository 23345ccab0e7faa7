/*
 * Reissues a request up to maxRetries more times while its response is not 2xx, closing each
 * failed response before the next attempt so its connection is released.
 */
package com.bradavel.praia_sdk_android.dal.network

import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.logging.manager.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor, KoinAware {
    val maxRetries = 3

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 0
        // For example, four 500 responses in a row make four calls and return the last 500. An
        // IOException on retries one or two is logged and the loop goes on, one on retry three is
        // rethrown, and one on the first call is never caught.
        while (response.isSuccessful.not() && tryCount < maxRetries) {
            tryCount++
            try {
                // retry the request
                response.close()
                response = chain.proceed(request)
                getKoin().get<Logger>()
                    .info("Retry Interceptor: Trying to retry the api call again: ${request.url}")
            } catch (e: IOException) {
                e.printStackTrace()
                getKoin().get<Logger>()
                    .logThrowable(e, "Failed to fetch the api response: ${request.url}")
                if (tryCount >= maxRetries) throw e
            }
        }
        return response
    }
}
