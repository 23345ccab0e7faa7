/*
 * Builds the OkHttp client used for network calls, with a disk cache in the app cache directory, a
 * 30-second read timeout, and an interceptor that adds a fixed product query parameter and headers
 * to every request. When logging is enabled, a body-level logger is added after that interceptor,
 * so it records requests as rewritten.
 */
package org.elroro.dal.network

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.elroro.ElroRoSDK
import org.elroro.dal.ElroRoKoinComponent
import timber.log.Timber

internal object HttpClientFactory : ElroRoKoinComponent {

    fun getClient(enableLogging: Boolean): OkHttpClient {
        val context: Context = getKoin().get()
        // The cache limit is 100 × 1024 × 1024 = 104,857,600 bytes. The Context comes from Koin,
        // so Koin must be started before this is called.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 100 * 1024 * 1024.toLong()))
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val url = request.url.newBuilder()
                        .addQueryParameter("product", "healthconnect-android")
                        .build()

                    val newRequest = request.newBuilder().url(url).apply {
                        // The header contract is resolved from the SDK's Koin application on each
                        // request, not once when the client is built.
                        val headerContract: HeaderContract = ElroRoSDK.koinApplication.koin.get()
                        headerContract.setupHeaders(this)
                    }.build()

                    return chain.proceed(newRequest)
                }
            })
        if (enableLogging) {
            val logger = HttpLoggingInterceptor.Logger { message -> Timber.tag("DAL_HTTP").d(message) }
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(logger)
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        return okHttpClientBuilder.build()
    }
}
