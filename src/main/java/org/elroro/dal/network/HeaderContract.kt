package org.elroro.dal.network

import okhttp3.Request

/**
 * Adds the SDK's headers to every request the DAL's HTTP client sends.
 */
interface HeaderContract {
    fun setupHeaders(builder: Request.Builder)
}
