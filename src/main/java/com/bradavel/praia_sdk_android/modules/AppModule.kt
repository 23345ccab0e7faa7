/*
 * Koin graph: single keeps one shared instance, factory builds a new one on each lookup, and get()
 * fills constructor arguments from this same graph.
 */
package com.bradavel.praia_sdk_android.modules

import com.bradavel.praia_sdk_android.epic.EpicManager
import com.bradavel.praia_sdk_android.services.auth.sso.util.PkceGenerator
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.util.AddressResolver
import com.bradavel.praia_sdk_android.util.PatientDataStore
import com.bradavel.praia_sdk_android.util.PatientStoreImpl
import org.koin.dsl.module

val koinModule = module {
    // Registered under PatientDataStore, so callers must request that type rather than
    // PatientStoreImpl.
    single<PatientDataStore> { PatientStoreImpl(get()) }
    single { EpicManager(get()) }
    factory { AddressResolver(get()) }
    single { PkceGenerator() }
    single { UserIdentifier() }
}
