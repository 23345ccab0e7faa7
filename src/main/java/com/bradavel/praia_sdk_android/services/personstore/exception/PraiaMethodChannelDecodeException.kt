package com.bradavel.praia_sdk_android.services.personstore.exception

/**
 * Praia method channel decode error
 * @property message human readable error message
 */
internal class PraiaMethodChannelDecodeException(
    override var message: String
) : PersonStoreDataManagerException()
