/*
 * Describes one provider choice bound from JSON: three required strings and an optional duration.
 * writeToParcel writes the strings in declaration order and then the duration with a presence
 * flag. CREATOR reads them back in exactly that order, so the two must change together.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderOption(
    @JsonProperty("npi")
    val npi: String,

    @JsonProperty("departmentEhrIdentifier")
    val departmentEhrIdentifier: String,

    @JsonProperty("visitTypeId")
    val visitTypeId: String,

    @JsonProperty("duration")
    val duration: Int?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(npi)
        dest.writeString(departmentEhrIdentifier)
        dest.writeString(visitTypeId)
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderOption> {
            override fun createFromParcel(parcel: Parcel): ProviderOption? {
                // A null string at any of these positions means the parcel does not match this
                // layout. Reading then fails with NullPointerException instead of building an
                // object with an empty required field.
                return ProviderOption(
                    parcel.readString() ?: throw NullPointerException(),
                    parcel.readString() ?: throw NullPointerException(),
                    parcel.readString() ?: throw NullPointerException(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ProviderOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
