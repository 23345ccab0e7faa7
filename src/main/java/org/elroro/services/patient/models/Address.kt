/*
 * Models a patient's postal address, which Jackson reads from JSON and Android passes between
 * components as a Parcelable. The order of writes in writeToParcel must match the order of reads
 * in the nested Creator.
 */
package org.elroro.services.patient.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a patient's address
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class Address(
        @JsonProperty("line1")
        val line1: String,

        @JsonProperty("line2")
        val line2: String?,

        @JsonProperty("city")
        val city: String,

        @JsonProperty("state")
        val state: String,

        @JsonProperty("postalCode")
        val postalCode: String
) : Parcelable {

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append(line1)

        // line2 is added, after a space, only when it is non-null and not blank; city, state and
        // postal code always follow on a second line.
        if (line2?.isNotBlank() == true) {
            sb.append(" ${line2}")
        }

        sb.append("\n${city}, ${state} ${postalCode}")

        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Strings are read in the order writeToParcel wrote them; line2 may be null, but the
            // other four are asserted non-null with !!.
            return Address(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
