/*
 * Builds and loads the data layer's Koin modules: the request header setup, the network logging
 * interceptors, two qualified OkHttpClient singletons and a shared Jackson ObjectMapper. Nothing
 * is registered until initModules runs. The header setup and interceptors are singletons that
 * return the caller's own objects. The clients read debugEnabled and traceHostUrls from this
 * instance when Koin first resolves them.
 */
package com.bradavel.praia_sdk_android.dal

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.network.NetworkModule
import com.bradavel.praia_sdk_android.dal.network.RequestHeadersSetup
import com.bradavel.praia_sdk_android.di.KoinAware
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Sets up the data layer's Koin modules.
 *
 * @property debugEnabled Whether to enable debugging in the created HTTP clients.
 * @property traceHostUrls Trace host URLs passed to the created HTTP clients.
 */
internal class DalModules constructor(
    val debugEnabled: Boolean = false,
    private val traceHostUrls: List<String>
) : KoinAware {

    private val appModule = module {
        defineHttpModule(this@DalModules, this)
    }
    /**
     * Builds a new module on each call; a null setup becomes a configurator that adds no headers,
     * so a RequestHeadersSetup definition always exists.
     */
    fun createNetworkModule(requestHeadersSetup: RequestHeadersSetup?) = module {
        defineNetworkModule(requestHeadersSetup ?: NoOpRequestConfigurator(), this)
    }

    /**
     * Defines only the ObjectMapper singleton.
     */
    private val networkModule = module {
        defineObjectMapperModule(this)
    }

    /**
     * Returns a fresh list on each read, so the inserts in initModules change only that call's
     * list.
     */
    private val modules: MutableList<Module>
        get() {
            return mutableListOf(appModule, networkModule)
        }

    fun initModules(
        context: Context,
        requestHeadersSetup: RequestHeadersSetup? = null,
        networkLoggingInterceptors: List<Interceptor> = emptyList()
    ) {
        // The two inserts put the header and interceptor modules ahead of the others, so the load
        // order is headers, interceptors, HTTP clients, then the mapper.
        with(modules) {
            add(0, createNetworkModule(requestHeadersSetup))
            add(1, module {
                defineInterceptorsModule(networkLoggingInterceptors, this)
            })

            PraiaSdk.getKoin().loadModules(this)
        }
    }

    private class NoOpRequestConfigurator : RequestHeadersSetup {
        override fun setupHeaders(builder: Request.Builder) {
            // No header
        }
    }

    companion object {
        /**
         * Ignores JSON fields with no matching property, maps an unknown enum constant to the
         * value marked as that enum's Jackson default, and matches enum names regardless of case.
         */
        private fun provideObjectMapper(scope: Scope, parameters: ParametersHolder): ObjectMapper {
            val objectMapper = jacksonObjectMapper()

            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            objectMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
            return objectMapper
        }

        private fun defineNetworkModule(
            requestHeadersSetup: RequestHeadersSetup,
            module: Module
        ) {
            module.single {
                provideNetworkConfig(requestHeadersSetup, this, it)
            }
        }

        private fun provideNetworkConfig(
            requestHeadersSetup: RequestHeadersSetup,
            scope: Scope,
            parameters: ParametersHolder
        ) = requestHeadersSetup

        private fun defineInterceptorsModule(
            interceptors: List<Interceptor>,
            module: Module
        ) {
            // The list is registered as one singleton under the logging qualifier, so it is looked
            // up by that qualifier.
            module.single(NetworkModule.networkLoggersQualifier) {
                provideInterceptors(interceptors, this, it)
            }
        }

        private fun provideInterceptors(
            interceptors: List<Interceptor>,
            scope: Scope,
            parameters: ParametersHolder
        ) = interceptors

        private fun defineHttpModule(
            dalModules: DalModules,
            module: Module
        ) {
            // These two clients share a type and are told apart only by qualifier: the main one
            // comes from createHttpClient and the simple one from createPlainHttpClient. Both get
            // the same debug flag and trace hosts.
            module.single(HttpClientQualifiers.mainHttpClientQualifier) {
                provideOkHttpClient(dalModules, this, it)
            }
            module.single(HttpClientQualifiers.simpleHttpClientQualifier) {
                provideLoggingOkHttpClient(dalModules, this, it)
            }
        }

        private fun provideOkHttpClient(
            dalModules: DalModules,
            scope: Scope,
            parameters: ParametersHolder
        ): OkHttpClient {
            return NetworkModule.createHttpClient(dalModules.debugEnabled, dalModules.traceHostUrls)
        }

        private fun provideLoggingOkHttpClient(
            dalModules: DalModules,
            scope: Scope,
            parameters: ParametersHolder
        ): OkHttpClient {
            return NetworkModule.createPlainHttpClient(dalModules.debugEnabled, dalModules.traceHostUrls)
        }

        private fun defineObjectMapperModule(module: Module) {
            module.single {
                provideObjectMapper(this, it)
            }
        }
    }
}
