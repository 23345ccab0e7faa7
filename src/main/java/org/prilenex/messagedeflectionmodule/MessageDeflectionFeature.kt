package org.prilenex.messagedeflectionmodule

import android.content.Context

/**
 * Callers pass the launching activity's Context and a recipientId, which may be null.
 */
interface MessageDeflectionFeature {
    fun launch(
        activity: Context,
        recipientId: String?
    )
}
