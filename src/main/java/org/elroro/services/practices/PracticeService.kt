package org.elroro.services.practices

import org.elroro.dal.DataObserver
import org.elroro.services.virtualvisit.models.VirtualPractice
import org.elroro.services.virtualvisit.models.WaitTimeAvailability

/**
 * Bad input is reported as an error through the returned DataObserver, not thrown from the call.
 */
interface PracticeService {
    /**
     * Get a [VirtualPractice] by its practiceId
     * Emits a MissingInformationError if practiceId is empty
     */

    fun getVirtualPractice(
        practiceId: String,
    ): DataObserver<VirtualPractice>

    /**
     * Get a list of [WaitTimeAvailability] for the given [regionCode].
     * Emits a MissingInformationError if regionCode is empty
     *
     * @param regionCode           The code of the region being searched
     * @param assignmentQualifiers Optional assignment qualifiers.
     * @param visitTypeNames       Optional list of visit type names.
     * @param practiceId           Optional practice id.
     * @param homeMarket           Optional home market.
     */

    fun getRegionWaitTimeAvailability(
        regionCode: String,
        assignmentQualifiers: List<String>? = null,
        visitTypeNames: List<String>? = null,
        practiceId: String? = null,
        homeMarket: String? = null
    ): DataObserver<List<WaitTimeAvailability>>
}
