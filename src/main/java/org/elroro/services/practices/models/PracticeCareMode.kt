package org.elroro.services.practices.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class PracticeCareMode : Parcelable {
    Virtual,
    Retail,
    Chat,
    /**
     * JsonEnumDefaultValue names Unknown as Jackson's fallback for unrecognized care-mode values.
     */
    @JsonEnumDefaultValue Unknown;

    companion object CREATOR : Parcelable.Creator<PracticeCareMode> {
        override fun createFromParcel(parcel: Parcel): PracticeCareMode {
            // Reads back the name that writeToParcel stored. A null string fails the !!, and a
            // name matching no constant makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PracticeCareMode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is written, so reordering the constants does not change parcel
        // contents.
        parcel.writeString(name)
    }
}
