/*
 * Fetches a tenant's insurance payers from the insurance contract and returns them as a
 * DataObserver holding only the payers list.
 */
package org.elroro.services.internalservices.insurance

import org.elroro.apicontracts.InsuranceContract
import org.elroro.dal.DataObserver
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.services.models.InsurancePayer

internal class InsuranceService(private val insuranceContract: InsuranceContract) :
    ElroRoKoinComponent {

    fun getInsurancePayers(tenant: String): DataObserver<List<InsurancePayer>> {
        // General error handling is applied after mapping, so it also covers failures from the map
        // step.
        return insuranceContract.getInsurancePayers(tenant)
            .map { it.payersList }
            .handleGeneralErrors()
            .subscribeOnIO()
            .subscribeForDataObs()
    }

}
