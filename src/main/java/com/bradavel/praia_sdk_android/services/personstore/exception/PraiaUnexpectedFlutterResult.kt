package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * Exception for an error code that matches none of the known codes.
 * @property code an error code
 * @property message human readable error message
 * @property details detailed information to the message
 */
internal class PraiaUnexpectedFlutterResult(
    var code: String,
    override var message: String,
    var details: String) : PersonStoreDataManagerException()
