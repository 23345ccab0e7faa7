package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * Repository Error
 * @property message human readable error message
 * @property details detailed information to the message
 */
internal class PersonStoreRepositoryException(
    override var message: String,
    var details: String
) : PersonStoreDataManagerException()
