/*
 * Sends each OkHttp logging line to Timber at debug level under the DAL_HTTP tag.
 */
package com.bradavel.praia_sdk_android.dal.network

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class TimberHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("DAL_HTTP").d(message)
    }
}
