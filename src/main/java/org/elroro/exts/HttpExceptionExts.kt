/*
 * Gives an HTTP error's body text, or null when there is no response or body.
 */
package org.elroro.exts

import retrofit2.HttpException

internal val HttpException.errorString: String?
    get() {
        return response()?.errorBody()?.string()
    }
