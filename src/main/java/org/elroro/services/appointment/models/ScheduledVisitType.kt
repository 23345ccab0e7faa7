/*
 * Lists the kinds of scheduled visit. Jackson reads and writes each kind through its type string
 * and falls back to Unknown, while Android parcels it by constant name.
 */
package org.elroro.services.appointment.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonValue

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
enum class ScheduledVisitType(@get:JsonValue val type: String) : Parcelable {
    AtHome("home"),
    Retail("retail"),
    Virtual("virtual"),
    @JsonEnumDefaultValue
    Unknown("unknown");

    companion object CREATOR : Parcelable.Creator<ScheduledVisitType> {
        override fun createFromParcel(parcel: Parcel): ScheduledVisitType {
            // valueOf expects the constant name that writeToParcel wrote, for example AtHome, not
            // the wire string home.
            return ScheduledVisitType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduledVisitType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
