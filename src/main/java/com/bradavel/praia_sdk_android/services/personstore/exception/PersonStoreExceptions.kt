/*
 * Turns an error code, message and details into a PersonStoreDataManagerException subclass by
 * comparing the code, ignoring case, against known names. A null message is replaced by a default
 * text.
 */
package com.bradavel.praia_sdk_android.services.personstore.exception

internal class PersonStoreExceptions {

    companion object Factory {

        fun create(code: String, message: String?, details: String): PersonStoreDataManagerException {
            // Checks run in order and the first match wins, so any code matching none of them
            // becomes PraiaUnexpectedFlutterResult.
            return if ("unmatched_filters".equals(code, true)) {
                PraiaUnmatchedFiltersException(details)
            } else if ("PersonStoreRepositoryException".equals(code, true)) {
                PersonStoreRepositoryException(message ?: "No message provided", details)
            } else if ("PersonStoreDataManagerException".equals(code, true)) {
                PraiaFlutterException(code, message ?: "No message provided", details)
            } else if ("attribute_not_found".equals(code, true)) {
                PraiaMethodChannelDecodeException(
                    message ?: "Attribute not found"
                )
            } else {
                PraiaUnexpectedFlutterResult(
                    code,
                    message ?: "No message provided",
                    details
                )
            }
        }
    }
}
