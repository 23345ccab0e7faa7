package com.bradavel.praia_sdk_android.services.mychart

import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.epic.EpicInstance
import com.bradavel.praia_sdk_android.epic.EpicManager
import org.koin.core.component.inject

/**
 * Provider for Epic instances that uses Koin for dependency injection.
 */
class EpicInstanceProvider: KoinAware {
    /**
     * Resolved lazily through Koin on first use, so an EpicManager must be registered before any
     * method here is called.
     */
    private val epicManager: EpicManager by inject()

    /**
     * Gets an Epic instance by EHR system name.
     *
     * @param ehrSystemName The EHR system identifier
     */
    fun getEpicInstance(ehrSystemName: String): EpicInstance? = epicManager.getEpicInstance(ehrSystemName)

    /**
     * Gets the single Epic instance.
     */
    fun getSingleEpicInstance(): EpicInstance = epicManager.getSingleEpicInstance()

    /**
     * Checks if multiple Epic instances are available.
     *
     * @return true if multiple instances exist
     */
    fun hasMultipleInstances() = epicManager.hasMultipleInstances()
}
