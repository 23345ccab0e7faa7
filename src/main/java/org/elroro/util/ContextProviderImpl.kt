/*
 * Hands back the same Context it was constructed with on every call.
 */
package org.elroro.util

import android.content.Context

@InternalElroRoSDK
internal class ContextProviderImpl(private val context: Context) : ContextProvider {
	override fun context() = context
}
