/*
 * Enumerates incident lifecycle states: JSON uses the status string, which is not always the
 * lowercase constant name, while parcels carry the constant name.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class IncidentStatus(@get:JsonValue val status: String) : Parcelable {
    Scheduled("scheduled"),
    Investigating("investigating"),
    Identified("identified"),
    Monitoring("monitoring"),
    /**
     * Serialized as "in_progress", so JSON input must use that form rather than the constant name.
     */
    InProgress("in_progress"),
    Verifying("verifying"),
    Completed("completed"),
    Resolved("resolved"),
    @JsonEnumDefaultValue
    Unknown("unknown");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncidentStatus> {
        override fun createFromParcel(parcel: Parcel): IncidentStatus {
            // The !! throws on a missing string, and valueOf throws on a name that matches no
            // constant.
            return IncidentStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IncidentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
