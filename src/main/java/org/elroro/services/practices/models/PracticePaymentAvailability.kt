/*
 * Holds three payment flags read from JSON keys of the same names. @Parcelize generates the
 * Parcelable code.
 */
package org.elroro.services.practices.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticePaymentAvailability(
    @JsonProperty("insurance") val insurance: Boolean,
    @JsonProperty("selfPay") val selfPay: Boolean,
    @JsonProperty("serviceKey") val serviceKey: Boolean
) : Parcelable
