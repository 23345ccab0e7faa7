package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * PraiaSdk Error
 * @property code an error code
 * @property message human readable error message
 * @property details detailed information to the message
 */
internal class PraiaFlutterException(
    var code: String,
    override var message: String,
    var details: String) : PersonStoreDataManagerException()
