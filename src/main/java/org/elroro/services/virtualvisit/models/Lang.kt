/*
 * Sealed base carrying detectedLanguage, which defaults to the default locale's BCP 47 tag.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

sealed class Lang(
    @JsonProperty("detectedLanguage")
    val detectedLanguage: String = Locale.getDefault().toLanguageTag()
)
