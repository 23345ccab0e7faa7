/*
 * Unlike the other errors in this package, this extends Exception, so a catch of Exception
 * includes it.
 */
package org.elroro.services.virtualvisit.errors

class VirtualVisitNotFound : Exception()
