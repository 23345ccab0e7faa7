package org.prilenex.messagedeflectionmodule

import android.content.Context

/**
 * Callers pass a Context and a recipientId, and both must be non-null.
 */
interface MessageDeflectionFeature {
    fun launch(
        context: Context,
        recipientId: String
    )
}
