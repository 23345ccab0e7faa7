/*
 * Holds a start and end LocalDate read from JSON. Nothing here checks that start comes before end.
 */
package org.elroro.services.practices.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class PracticeRegionAvailability(
    @JsonProperty("start") val start: LocalDate,
    @JsonProperty("end") val end: LocalDate
) : Parcelable
