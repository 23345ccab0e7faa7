/*
 * Wraps PracticeContract calls so each one first rejects an empty required id with
 * MissingInformationError. Every result, error or success, is subscribed on IO and handed back as
 * a DataObserver.
 */
package org.elroro.services.practices

import io.reactivex.rxjava3.core.Single
import org.elroro.apicontracts.PracticeContract
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.virtualvisit.models.VirtualPractice
import org.elroro.services.virtualvisit.models.WaitTimeAvailability

internal class PracticeServiceImpl(
    private val practiceContract: PracticeContract
) : PracticeService {

    override fun getRegionWaitTimeAvailability(
        regionCode: String,
        assignmentQualifiers: List<String>?,
        visitTypeNames: List<String>?,
        practiceId: String?,
        homeMarket: String?
    ): DataObserver<List<WaitTimeAvailability>> {

        // An empty regionCode never reaches the contract. The error path still goes through
        // subscribeOnIO, so callers see it delivered on the same scheduler as a real response.
        return if (regionCode.isEmpty()) {
            Single.error<List<WaitTimeAvailability>>(MissingInformationError("regionCode must not be empty"))
                .subscribeOnIO()
                .subscribeForDataObs()
        } else
            practiceContract.getRegionWaitTimeAvailability(regionCode, assignmentQualifiers, visitTypeNames, practiceId, homeMarket)
                .handleGeneralErrors()
                .subscribeOnIO()
                .subscribeForDataObs()
    }

    /**
     * Follows the same pattern: an empty practiceId short-circuits to an error, and otherwise the
     * contract result passes through handleGeneralErrors.
     */
    override fun getVirtualPractice(practiceId: String): DataObserver<VirtualPractice> {
        return if (practiceId.isEmpty()) {
            Single.error<VirtualPractice>(MissingInformationError("practiceId must not be empty"))
                .subscribeOnIO()
                .subscribeForDataObs()
        } else
            practiceContract.getVirtualPractice(practiceId)
                .handleGeneralErrors()
                .subscribeOnIO()
                .subscribeForDataObs()
    }
}
