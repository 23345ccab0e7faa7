package org.elroro.util

import org.elroro.services.errors.MissingInformationError

/**
 * Continues the current chain of events if the given condition evaluates to true.
 *
 * @param predicate Evaluated condition
 * @param function Runs if above predicate evaluates true
 */
@InternalElroRoSDK
inline fun continueIf(predicate: () -> Boolean, function: () -> Unit): Unit =
    if (predicate()) function() else Unit

/**
 * Continues the current chain of events if the given condition evaluates to true.
 *
 * @param condition Evaluated condition
 * @param function Runs if above predicate evaluates true
 */
@InternalElroRoSDK
inline fun continueIf(condition: Boolean, function: () -> Unit): Unit =
    if (condition) function() else Unit

/**
 * Provides a slightly cleaner syntax for a verification that a reference is not null.
 *
 * @param message Message to display if un-met verification exists
 * @throws MissingInformationError If the receiver of this extension function is null
 * @return T if T is not null
 */
@InternalElroRoSDK
inline fun <T> T?.verifyNotNull(message: String): T {
	// Only null fails; any non-null value, even empty or zero, passes through unchanged.
	if (this == null) throw MissingInformationError(message)

	// Past the null check, so the value comes back as the non-null type T.
	return this
}
