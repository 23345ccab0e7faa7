/*
 * Declares a throwable with no message or fields; only its type carries meaning.
 */
package org.elroro.services.virtualvisit.errors

class VirtualVisitFinished : Throwable()
