/*
 * Abstracts locale language lookup and a platform-version check behind an interface.
 */
package org.elroro.util

@InternalElroRoSDK
interface AndroidUtilProvider {
    fun getLocaleLanguage(): String
    fun isAndroid12OrHigher(): Boolean
}
