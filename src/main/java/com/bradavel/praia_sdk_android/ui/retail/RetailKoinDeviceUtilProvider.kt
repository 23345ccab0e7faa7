package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.koin.core.qualifier.Qualifier

/**
 * This supplies a PatientDataStore despite its name; each invoke repeats the lookup without
 * caching.
 */
internal class RetailKoinDeviceUtilProvider(
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> PatientDataStore {

    override fun invoke(): PatientDataStore = KoinManager.INSTANCE.getKoin().j().d().f(
        PatientDataStore::class,
        qualifier,
        parameters
    )
}
