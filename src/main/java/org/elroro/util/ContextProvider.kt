/*
 * Exposes an Android Context through a single-method interface.
 */
package org.elroro.util

import android.content.Context

@InternalElroRoSDK
internal interface ContextProvider {
	fun context(): Context
}
