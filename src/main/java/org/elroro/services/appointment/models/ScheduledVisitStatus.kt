/*
 * Enumerates the states a scheduled visit can be in. Jackson writes and reads each state as its
 * lowercase status string, and Unknown is the fallback for unrecognized values. Android components
 * pass a state around as a Parcelable.
 */
package org.elroro.services.appointment.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonValue

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
enum class ScheduledVisitStatus(@get:JsonValue val status: String) : Parcelable {
    Requested("requested"),
    WaitingRoom("waitingroom"),
    InVisit("invisit"),
    StaffDeclined("staffdeclined"),
    Verification("verification"),
    Cancelled("cancelled"),
    Done("done"),
    @JsonEnumDefaultValue
    Unknown("unknown");

    companion object CREATOR : Parcelable.Creator<ScheduledVisitStatus> {
        override fun createFromParcel(parcel: Parcel): ScheduledVisitStatus {
            return ScheduledVisitStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduledVisitStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel carries the constant name, such as InVisit rather than invisit, because
        // createFromParcel rebuilds the value with valueOf on that name.
        dest.writeString(name)
    }
}
