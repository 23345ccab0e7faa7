/*
 * Content kinds, each keyed by a lowercase identifier that is used when parsing incoming type
 * strings.
 */
package org.prilenex.healthcontent.domain.model

import org.prilenex.coreui.extensions.toTitleCase

enum class ContentType(private val identifier: String) {
    ARTICLE("article"),
    PODCAST("podcast"),
    VIDEO("video"),
    OTHER("other");

    companion object {

        /**
         * Matching ignores case, so "Video" gives VIDEO, and any value that matches no identifier
         * falls back to OTHER.
         */
        fun fromValue(value: String): ContentType =
            entries.firstOrNull { it.identifier.equals(value, ignoreCase = true) } ?: OTHER
    }

    /**
     * Display text comes from the constant name, not from the identifier.
     */
    override fun toString(): String {
        return name.toTitleCase()
    }
}
