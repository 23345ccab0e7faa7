/*
 * A two-valued declaration serialized to JSON as "self" or "other" and parcelled by constant name.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonValue

enum class PatientDeclaration(
        @get:JsonValue
        val type: String) : Parcelable {
    Self("self"),
    Other("other");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientDeclaration> {
        override fun createFromParcel(parcel: Parcel): PatientDeclaration {
            // valueOf throws on any name other than Self or Other.
            return PatientDeclaration.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PatientDeclaration?> {
            return arrayOfNulls(size)
        }
    }
}
