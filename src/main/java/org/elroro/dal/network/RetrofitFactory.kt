/*
 * Holds the Koin-provided OkHttp client and Jackson mapper, each resolved lazily on first access.
 */
package org.elroro.dal.network

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import org.elroro.dal.ElroRoKoinComponent
import org.koin.core.component.inject

internal object RetrofitFactory : ElroRoKoinComponent {

    val client: OkHttpClient by inject()

    val objectMapper: ObjectMapper by inject()
}
