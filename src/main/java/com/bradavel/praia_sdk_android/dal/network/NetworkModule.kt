/*
 * Builds the two OkHttpClient setups the SDK uses, reading the Context and an interceptor list
 * from Koin. createHttpClient adds a disk cache, a 30-second read timeout, Datadog application and
 * network interceptors for the given hosts, ProductParamInterceptor, optional Chucker, and every
 * interceptor bound under networkLoggersQualifier. createPlainHttpClient has no cache, no timeout
 * change and no product parameter, and adds RetryInterceptor instead. createHttpClient needs a
 * started Koin with a Context and that interceptor list, while createPlainHttpClient touches Koin
 * only when withChucker is true.
 */
package com.bradavel.praia_sdk_android.dal.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object NetworkModule: KoinAware {

    /**
     * Koin name of the List<Interceptor> that createHttpClient adds after its own interceptors.
     */
    val networkLoggersQualifier = org.koin.core.qualifier.named("networkLoggers")


    fun createHttpClient(withChucker: Boolean, traceHost: List<String>): OkHttpClient {

        val context: Context = getKoin().get<Context>()

        val datadogInterceptor = createDatadogInterceptor(traceHost)
        val datadogTraceInterceptor = createDatadogTraceInterceptor(traceHost)

        // Cache size is 100L * 1024 * 1024 = 104,857,600 bytes in the app cache directory. The
        // Datadog interceptor and then ProductParamInterceptor run in that order, so the trace
        // span sees the request before the product parameter and headers are added.
        val clientBuilder = OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 100L * 1024 * 1024))
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(datadogInterceptor)
            .addNetworkInterceptor(datadogTraceInterceptor)
            .eventListenerFactory(DatadogEventListener.Factory())
            .addInterceptor(ProductParamInterceptor())


        if (withChucker) {
            clientBuilder.addNetworkInterceptor(ChuckerInterceptor(context))
        }

        if ("null".lowercase() == "true") {
            clientBuilder.addInterceptor(
                HttpLoggingInterceptor(TimberHttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY }
            )
        }

        // get throws if nothing is bound under this qualifier, and an empty list adds nothing.
        // These run after ProductParamInterceptor, so they see the rewritten request.
        val networkLoggers: List<Interceptor> = getKoin().get<List<Interceptor>>(networkLoggersQualifier)
        for (logger in networkLoggers) {
            clientBuilder.addInterceptor(logger)
        }

        return clientBuilder.build()
    }

    /**
     * Both Datadog builders limit tracing to traceHosts and take their trace context injection
     * setting from DatadogLogger.tracingConfig().
     */
    fun createDatadogInterceptor(traceHosts: List<String>): DatadogInterceptor {
        return DatadogInterceptor.Builder(traceHosts).setTraceContextInjection(DatadogLogger.tracingConfig()).build()
    }

    fun createDatadogTraceInterceptor(traceHosts: List<String>): TracingInterceptor {
        return TracingInterceptor.Builder(traceHosts).setTraceContextInjection(DatadogLogger.tracingConfig()).build()
    }

    fun createPlainHttpClient(
        withChucker: Boolean,
        tracedHosts: List<String>
    ): OkHttpClient {

        val datadogInterceptor = createDatadogInterceptor(tracedHosts)
        val datadogTraceInterceptor = createDatadogTraceInterceptor(tracedHosts)

        val clientBuilder = OkHttpClient.Builder()

        // Here Chucker is added before the Datadog trace interceptor, so it is outermost among
        // network interceptors, the reverse of createHttpClient.
        if (withChucker) {
            val context: Context = getKoin().get<Context>()
            clientBuilder.addNetworkInterceptor(ChuckerInterceptor(context))
        }

        // RetryInterceptor is the last application interceptor, so each retry reruns only the
        // network part of the chain below it and stays inside a single DatadogInterceptor pass.
        clientBuilder
            .addInterceptor(datadogInterceptor)
            .addNetworkInterceptor(datadogTraceInterceptor)
            .addInterceptor(RetryInterceptor())

        return clientBuilder.build()
    }
}
