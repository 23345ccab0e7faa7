/*
 * Builds Retrofit service proxies that share one OkHttpClient, the one Koin binds under
 * mainHttpClientQualifier, and return RxJava3 types. createInstance converts bodies with Koin's
 * Jackson ObjectMapper unless another Converter.Factory is passed, and createInstanceWithGson uses
 * a default Gson converter. Both the client and the mapper are fetched from Koin on first access,
 * so Koin must be started before the first service is built.
 */
package com.bradavel.praia_sdk_android.dal.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.dal.HttpClientQualifiers
import com.bradavel.praia_sdk_android.di.KoinAware
import okhttp3.OkHttpClient
import org.koin.mp.KoinPlatformTools
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

object RetrofitFactory : KoinAware {

    inline fun <reified T> createInstance(
        baseUrl: String,
        jsonParser: Converter.Factory = JacksonConverterFactory.create(objectMapper)
    ): T {

        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(jsonParser)
            .build()

        return retrofit.create(T::class.java)
    }

    inline fun <reified T> createInstanceWithGson(
        baseUrl: String
    ): T {
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(T::class.java)
    }

    @PublishedApi
    internal val httpClient: OkHttpClient by lazy(
        KoinPlatformTools.defaultLazyMode(),
        OkHttpClientLazyInitializer(this, HttpClientQualifiers.mainHttpClientQualifier, null)
    )

    @PublishedApi
    internal val objectMapper: ObjectMapper by lazy(
        KoinPlatformTools.defaultLazyMode(),
        ObjectMapperLazyInitializer(this, null, null)
    )
}
