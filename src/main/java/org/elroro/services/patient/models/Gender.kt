/*
 * Enumerates patient gender values that go to JSON as their lowercase type string and cross
 * Android parcels as the constant name.
 */
package org.elroro.services.patient.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class Gender(@get:JsonValue val type: String) : Parcelable {
    Male("male"),
    Female("female"),
    Other("other"),
    /**
     * Jackson falls back to this constant for unrecognized strings only when the mapper enables
     * reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    Unknown("unknown");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gender> = object : Parcelable.Creator<Gender> {
            override fun createFromParcel(parcel: Parcel): Gender {
                // Parses the constant name that writeToParcel wrote, so renaming a constant breaks
                // old parcels; a null string throws.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Gender?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
