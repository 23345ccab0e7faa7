/*
 * Enumerates incident severities, each serialized to JSON as its lowercase impact string through
 * the annotated getter and parcelled by constant name between Android components.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class IncidentImpact(
        @get:JsonValue
        val impact: String
) : Parcelable {
    None("none"),
    Maintenance("maintenance"),
    Minor("minor"),
    Major("major"),
    Critical("critical"),
    /**
     * Jackson uses this constant for unmatched severity strings only when the mapper enables
     * reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    Unknown("unknown");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncidentImpact> {
        override fun createFromParcel(parcel: Parcel): IncidentImpact {
            return IncidentImpact.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IncidentImpact?> {
            return arrayOfNulls(size)
        }
    }
}
