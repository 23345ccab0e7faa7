/*
 * Kinds of visit, serialized by Jackson as their shortName through @JsonValue. When the mapper
 * enables reading unknown enum values as the default, an unrecognized value becomes Unknown.
 * Parceling writes the constant name and reads it back with valueOf.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonValue

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@SuppressWarnings("unused")
enum class VisitType(@get:JsonValue val shortName: String) : Parcelable {
    Illness("Illness"),
    Wellness("Wellness"),
    Virtual("Virtual"),
    FollowUp("FollowUp"),
    NewPatient("NewPatient"),
    WellChild("WellChild"),
    AdultPhysical("AdultPhysical"),
    ChildPhysical("ChildPhysical"),
    NewSymptoms("NewSymptoms"),

    @JsonEnumDefaultValue
    Unknown("Unknown");


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes name, not shortName, so the valueOf call in createFromParcel matches
        // regardless of the JSON spelling.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VisitType> {
        override fun createFromParcel(source: Parcel): VisitType {
            // valueOf throws IllegalArgumentException if the string is not the name of a constant.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<VisitType?> {
            return arrayOfNulls(size)
        }
    }
}
