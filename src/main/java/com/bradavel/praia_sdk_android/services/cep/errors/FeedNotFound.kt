/*
 * Signals a missing feed as a Throwable with no message or cause.
 */
package com.bradavel.praia_sdk_android.services.cep.errors

class FeedNotFound: Throwable() {
}
