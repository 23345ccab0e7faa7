/*
 * Lists the two sort orders and parcels a constant by its name, restoring it with valueOf.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable

enum class ProviderAvailabilitySort : Parcelable {
    nextAvailable,
    mostAvailable;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the name is written rather than the ordinal, reordering the constants leaves
        // parcels readable. Renaming a constant, though, makes valueOf throw
        // IllegalArgumentException on read.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderAvailabilitySort> {
            override fun createFromParcel(parcel: Parcel): ProviderAvailabilitySort? {
                return valueOf(parcel.readString() ?: throw NullPointerException())
            }

            override fun newArray(size: Int): Array<ProviderAvailabilitySort?> {
                return arrayOfNulls(size)
            }
        }
    }
}
