/*
 * Flow collector that, for each Boolean it receives, first logs an info entry under the Retail
 * category and then hands the same value to the fragment's loadClinics.
 */
package com.bradavel.praia_sdk_android.ui.retail

import com.bradavel.praia_sdk_android.logging.manager.LogManager
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Observer for successfully loaded ElroRo feature
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class ElroRoLoadedCollector(
    private val fragment: RetailFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogManager.logger().logInfo(
            "RetailFragment: EnableElroRo loaded!",
            logCategory = "Retail"
        )
        fragment.loadClinics(value)
    }
}
