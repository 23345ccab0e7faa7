/*
 * Pairs a visit type id and optional duration with a ProviderAvailability, as built by
 * SlotAvailabilityResponse.toProviderSlotAvailability. The provider is written inline, through its
 * own writeToParcel, between the visit type string and the duration flag.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable

data class ProviderOptions(
    val visitTypeId: String,
    val provider: ProviderAvailability,
    val duration: Int?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitTypeId)
        // Nested fields go straight into the same parcel with no length prefix. CREATOR must
        // therefore call ProviderAvailability.CREATOR at this same position so it reads exactly
        // what was written.
        provider.writeToParcel(dest, flags)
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
        val CREATOR = object : Parcelable.Creator<ProviderOptions> {
            override fun createFromParcel(parcel: Parcel): ProviderOptions? {
                return ProviderOptions(parcel.readString() ?: throw NullPointerException(),
                    ProviderAvailability.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ProviderOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
