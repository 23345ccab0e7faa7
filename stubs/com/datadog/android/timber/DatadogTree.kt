// Stand-in for Datadog's timber module (com.datadog.android.timber.DatadogTree), not served at the version
// used: a Timber tree that sends each Timber log to a Datadog Logger, the Timber tag as attribute "timber.tag".
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

class DatadogTree(private val logger: Logger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val attributes = if (tag != null) mapOf("timber.tag" to tag) else emptyMap()
        logger.log(priority, message, t, attributes)
    }
}
