/*
 * Builds the Koin modules the data access layer depends on and keeps track of modules supplied
 * from outside. initModules registers a header contract, an OkHttp client and a Jackson mapper
 * into the SDK's koin application. loadExternalModules then adds caller modules and remembers
 * them, so reloadExternalModules can unload and load that same list again.
 */
package org.elroro.dal

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import okhttp3.Request

import org.elroro.ElroRoSDK
import org.elroro.dal.network.HeaderContract
import org.elroro.dal.network.HttpClientFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Manages the loading/reloading of modules into Koins SDK Instance.
 */
internal class DalServiceManager(val loggingEnabled: Boolean) : ElroRoKoinComponent {

    /**
     * Accumulates every list passed to loadExternalModules, duplicates included, so
     * reloadExternalModules replays all of them.
     */
    private val externalModules = ArrayList<Module>()

    fun initModules(headerContract: HeaderContract?) {
        val koin = ElroRoSDK.koinApplication

        val modules = mutableListOf(okHttpModule, jacksonModule)
        // The header module is put first, ahead of the client and mapper modules.
        modules.add(0, getHeaderModule(headerContract))

        koin.modules(modules)
    }

    fun loadExternalModules(modules: List<Module>) {
        val koin = getKoin()

        externalModules.addAll(modules)

        koin.loadModules(modules)
    }

    /**
     * Unloading before loading drops and re-registers each remembered module; if
     * loadExternalModules was never called, the list is empty and nothing changes.
     */
    fun reloadExternalModules() {
        val koin = getKoin()
        koin.unloadModules(externalModules)
        koin.loadModules(externalModules)
    }


    //region Modules
    // Built once per manager and loaded into the SDK's koin application by initModules.

    private val okHttpModule: Module = module {
        single { HttpClientFactory.getClient(this@DalServiceManager.loggingEnabled) }
    }

    private val jacksonModule: Module = module {
        single {
            jacksonObjectMapper().let {
                it.setTimeZone(TimeZone.getDefault())

                it.setSerializationInclusion(JsonInclude.Include.NON_NULL)

                // unknown fields in responses are ignored instead of failing the parse
                it.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                it.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
                it.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)

                it.registerModule(JavaTimeModule())
                // Dates are written without zone or milliseconds, and are parsed and formatted in
                // the device's default zone and locale.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply { this.timeZone = TimeZone.getDefault() }
                it.dateFormat = dateFormat

                return@let it
            }
        }
    }

    /**
     * This module takes an HeaderContract, falling back to one that adds no headers when none is given.
     */
    private fun getHeaderModule(contract: HeaderContract?): Module {

        // A null contract becomes a no-op whose setupHeaders leaves the request builder unchanged,
        // so a HeaderContract can always be injected.
        val headerToInject = contract ?: object : HeaderContract {
            override fun setupHeaders(builder: Request.Builder) {
            }
        }

        return module {
            single { headerToInject }
        }
    }
    //endregion
}
