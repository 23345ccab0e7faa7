/*
 * Function that resolves a PatientDataStore from the global Koin container via KoinManager
 * whenever it is invoked, using the optional qualifier and parameters captured in its constructor.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RetailKoinDeviceUtilProvider(
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PatientDataStore {

    override fun invoke(): PatientDataStore = KoinManager.getKoin().get(
        PatientDataStore::class,
        qualifier,
        parameters
    )
}
