package org.elroro.dal.errorHandling.errors

/**
 * Thrown when the DAL is used before DAL.init.
 */
class DalNotInitError : Exception("DAL has not been initialized")
