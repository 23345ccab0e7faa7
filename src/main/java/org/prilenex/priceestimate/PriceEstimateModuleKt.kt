/*
 * Declares the Koin definitions for the price-estimate feature, returned as one module by
 * createPriceEstimateModule. Each registration points at a private factory function whose
 * parameters Koin resolves by type from the graph. The view models take a use case,
 * SavedStateHandle and the event manager. The summary and details use cases both take the
 * repository plus the disclaimer and appointment-title use cases, and the repository wraps the API
 * and logger. Use cases are rebuilt per injection, while the repository, event manager and
 * navigation service are singletons.
 */
package org.prilenex.priceestimate

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.priceestimate.data.PriceEstimateRepositoryImpl
import org.prilenex.priceestimate.data.remote.PriceEstimateApi
import org.prilenex.priceestimate.domain.repository.PriceEstimateRepository
import org.prilenex.priceestimate.domain.usecase.AppointmentTitleUseCase
import org.prilenex.priceestimate.domain.usecase.DisclaimerUseCase
import org.prilenex.priceestimate.domain.usecase.EstimateDetailsUseCase
import org.prilenex.priceestimate.domain.usecase.EstimateSummaryUseCase
import org.prilenex.priceestimate.presentation.estimate.EstimateViewModel
import org.prilenex.priceestimate.presentation.estimatedetails.EstimateDetailsViewModel
import org.prilenex.priceestimate.services.PriceEstimateEventManager
import org.prilenex.priceestimate.services.PriceEstimateNavigationService

fun createPriceEstimateModule(): Module {
    return module {
        definePriceEstimateDefinitions()
    }
}

private fun Module.definePriceEstimateDefinitions() {
    // viewModelOf lets Koin supply the SavedStateHandle of the requesting owner, so it needs no
    // definition of its own here.
    viewModelOf(::createEstimateViewModel)
    viewModelOf(::createEstimateDetailsViewModel)

    // factoryOf builds a fresh instance on every injection, so no use case instance is shared
    // between the two view models.
    factoryOf(::createSimpleUseCase)
    factoryOf(::createDefaultUseCase)
    factoryOf(::createEstimateUseCase)
    factoryOf(::createQuoteUseCase)

    // One repository instance backs both the summary and the details use case.
    singleOf(::createEstimateRepository)

    // Both view models receive this same event manager instance.
    singleOf(::createEventManager)

    singleOf(::createNavigationService)
}

private fun createEstimateViewModel(
    priceEstimateUseCase: EstimateSummaryUseCase,
    savedStateHandle: SavedStateHandle,
    eventManager: PriceEstimateEventManager,
    logger: ProvidenceLogger,
) = EstimateViewModel(priceEstimateUseCase, savedStateHandle, eventManager, logger)

private fun createEstimateDetailsViewModel(
    quoteDetailsUseCase: EstimateDetailsUseCase,
    savedStateHandle: SavedStateHandle,
    eventManager: PriceEstimateEventManager,
) = EstimateDetailsViewModel(quoteDetailsUseCase, savedStateHandle, eventManager)

private fun createSimpleUseCase() = DisclaimerUseCase()

private fun createDefaultUseCase() = AppointmentTitleUseCase()

/**
 * The repository parameter is typed as the interface, matching the type createEstimateRepository
 * declares, so Koin can find it.
 */
private fun createEstimateUseCase(
    repository: PriceEstimateRepository,
    simpleUseCase: DisclaimerUseCase,
    defaultUseCase: AppointmentTitleUseCase,
) = EstimateSummaryUseCase(repository, simpleUseCase, defaultUseCase)

private fun createQuoteUseCase(
    repository: PriceEstimateRepository,
    simpleUseCase: DisclaimerUseCase,
    defaultUseCase: AppointmentTitleUseCase,
) = EstimateDetailsUseCase(repository, simpleUseCase, defaultUseCase)

// Registered under the repository interface, not the implementation
private fun createEstimateRepository(
    priceEstimateApi: PriceEstimateApi,
    logger: ProvidenceLogger,
): PriceEstimateRepository = PriceEstimateRepositoryImpl(priceEstimateApi, logger)

private fun createEventManager() = PriceEstimateEventManager()

private fun createNavigationService() = PriceEstimateNavigationService()
