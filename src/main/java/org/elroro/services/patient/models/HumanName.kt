/*
 * Holds a person's structured name for exchange as JSON and for passing between Android components
 * as a Parcelable.
 */
package org.elroro.services.patient.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Incoming "stability" and any other unrecognized fields are dropped rather than failing
 * deserialization; empty optional parts are left out of output JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class HumanName(
    @JsonProperty("family") val family: String,
    @JsonProperty("given") val given: String,
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("middle") val middle: String = "",
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("prefix") val prefix: String = "",
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("suffix") val suffix: String = "",
    @JsonInclude(JsonInclude.Include.NON_EMPTY) @JsonProperty("use") val use: String = ""
): Parcelable {

    /**
     * Fields are written in constructor order and read back by position in createFromParcel, so
     * the two lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(family)
        parcel.writeString(given)
        parcel.writeString(middle)
        parcel.writeString(prefix)
        parcel.writeString(suffix)
        parcel.writeString(use)
    }
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR: Parcelable.Creator<HumanName> {
        /**
         * The non-null assertions hold for parcels written by writeToParcel, since optional parts
         * default to "" and never to null; for example, a name without a middle part comes back
         * with middle "".
         */
        override fun createFromParcel(parcel: Parcel) =
                HumanName(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

        override fun newArray(size: Int): Array<HumanName?> = arrayOfNulls(size)
    }
}
