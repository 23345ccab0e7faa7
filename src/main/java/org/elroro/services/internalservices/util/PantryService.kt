/*
 * Fetches remote configuration through PantryContract on the IO scheduler. Most results are
 * wrapped as DataObserver streams after general error handling, while validation configs come back
 * as a bare Single. getBlisseyConfigs keeps the last fetched DTO in a field, and
 * fetchCancellationReasons reuses it when it holds cancel-reason data, so calling
 * getBlisseyConfigs first saves a network request.
 */
package org.elroro.services.internalservices.util

import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.elroro.apicontracts.PantryContract
import org.elroro.dal.DataObserver
import org.elroro.dal.exts.subscribeForDataObs
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.handleGeneralErrors
import org.elroro.services.appointment.models.CancelReason
import org.elroro.services.internalservices.util.models.BlisseyConfigDto
import org.elroro.services.internalservices.util.models.CancelReasonConfigDto
import org.elroro.services.internalservices.util.models.ValidationConfigs
import org.elroro.services.models.ElroRoStatus
import org.elroro.services.virtualvisit.models.BlisseyConfig

internal class PantryService(private val pantryContract: PantryContract) {

    /**
     * Written only by getBlisseyConfigs and null until that call succeeds; while it is null,
     * fetchCancellationReasons fetches from the network.
     */
    private var cachedBlisseyConfig: BlisseyConfigDto? = null

    // Picks the Spanish reasons for an "es" locale, English otherwise
    private fun mapCancelReasons(cancelReasonConfig: CancelReasonConfigDto, localeLanguage: String): List<CancelReason> {
        // This is an exact string match: "es" selects the Spanish list, while "en", "fr" or a tag
        // like "es-MX" falls through to English.
        val reasons = if (localeLanguage == Locale("es").language) {
            cancelReasonConfig.reasons.es
        } else {
            cancelReasonConfig.reasons.en
        }
        return reasons.map {
            CancelReason(
                it.label,
                it.value
            )
        }.toList()
    }

    fun fetchCancellationReasons(localeLanguage: String):
            DataObserver<List<CancelReason>> {

        // The cache is used only when it has a non-null cancelWithReason; otherwise the config is
        // fetched again, and that result is not cached.
        val blisseyConfigSingle = cachedBlisseyConfig?.let { blisseyConfig ->
            blisseyConfig.cancelWithReason?.let { cancelWithReason ->
                Single.just(blisseyConfig)
            }
        } ?: pantryContract.getBlisseyConfigs()

        return subscribeForDataObs(
            blisseyConfigSingle
                .map { blisseyConfigDto ->
                    if (BlisseyConfig.from(blisseyConfigDto).isVisitWithCancelEnabled()) {
                        // If cancelWithReason is null here, the assertion throws inside map and
                        // the Single errors into handleGeneralErrors.
                        mapCancelReasons(blisseyConfigDto.cancelWithReason!!, localeLanguage)
                    } else {
                        listOf()
                    }
                }
                .handleGeneralErrors()
                .subscribeOnIO())

    }


    fun getBlisseyConfigs(): DataObserver<BlisseyConfig> {
        return subscribeForDataObs(pantryContract.getBlisseyConfigs()
            .map {
                // Cached before conversion on every successful fetch, so a later
                // fetchCancellationReasons can skip the network.
                cachedBlisseyConfig = it
                BlisseyConfig.from(it)
            }
            .handleGeneralErrors()
            .subscribeOnIO())
    }

    fun getElroRoStatus(): DataObserver<ElroRoStatus> {
        return subscribeForDataObs(pantryContract.getStatusPage().handleGeneralErrors().subscribeOnIO())
    }

    fun getValidationConfigs(): Single<ValidationConfigs> {
        return pantryContract.getValidationConfigs().subscribeOnIO()
    }
}
