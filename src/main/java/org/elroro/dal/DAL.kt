package org.elroro.dal

import org.elroro.dal.errorHandling.errors.DalNotInitError
import org.elroro.dal.network.HeaderContract
import org.koin.core.module.Module

/**
 * Entry point to the data access layer, this initializes the koin dependency injection framework.
 * If the [loadModules] method is not called the default configuration for the dal, is loaded.
 */
internal object DAL {
    private var serviceManager: DalServiceManager? = null

    //region internal/primary functions

    /**
     * This is the entry point to the dal
     */
    fun init(headerContract: HeaderContract?, enableLogging: Boolean) {
        // Only the first call builds the manager; later calls are ignored, including any different
        // headers or logging flag.
        if (serviceManager == null) {
            serviceManager = DalServiceManager(enableLogging).apply { initModules(headerContract) }
        }
    }

    //endregion

    //region resetters
    /**
     * This method takes a list of koin modules, and loads it into koin.
     *
     * If the dal.init method hasn't been called, it throws a DalNotInitError.
     */
    fun loadModules(modules: List<Module>) {
        // The call returns Unit, so the elvis throws only when init has not run.
        serviceManager?.loadExternalModules(modules) ?: throw DalNotInitError()
    }

    /**
     * If the dal.init method hasn't been called, it throws a DalNotInitError.
     */
    @Throws(DalNotInitError::class)
    fun reloadModules() {
        // Reloads the same modules that were passed to loadModules.
        serviceManager?.reloadExternalModules() ?: throw DalNotInitError()
    }
    //endregion
}
