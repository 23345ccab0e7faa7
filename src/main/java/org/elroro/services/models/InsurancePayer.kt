/*
 * A named insurance payer read from the JSON fields "name" and "payerId", and passed between
 * components as a Parcelable of two strings.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class InsurancePayer(
    @JsonProperty("name") val name: String,
    @JsonProperty("payerId") val payerId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(payerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsurancePayer> {
        override fun createFromParcel(parcel: Parcel): InsurancePayer {
            // Reads the strings in written order, and the !! throws if either comes back null.
            return InsurancePayer(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsurancePayer?> {
            return arrayOfNulls(size)
        }
    }
}
