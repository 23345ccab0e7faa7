package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * Class hierarchy mapping for the errors that either the Repository with its Flutter methods or
 * the PersonStore Native SDK could throw.
 *
 */
open class PersonStoreDataManagerException : Exception()
