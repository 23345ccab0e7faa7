package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * Exception for the "unmatched_filters" error code.
 * @property details detailed information to the message
 */
internal class PraiaUnmatchedFiltersException(
    var details: String) : PersonStoreDataManagerException()
