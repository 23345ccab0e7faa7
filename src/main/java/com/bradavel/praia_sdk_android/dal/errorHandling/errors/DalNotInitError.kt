package com.bradavel.praia_sdk_android.dal.errorHandling.errors

/**
 * Error to be thrown when the DAL has not been initialized.
 */
class DalNotInitError : Throwable("DAL has not been initialized")
