/*
 * Holds one optional phone number string and passes it through an Android Parcel as a single
 * nullable string.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable

data class CustomStrings(val virtualVisitNetworkDisconnectedHelpPhoneNumber: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.virtualVisitNetworkDisconnectedHelpPhoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<CustomStrings> {
        override fun createFromParcel(parcel: Parcel): CustomStrings {
            // Unlike the payment classes, this passes a null read through unchanged, so a missing
            // number comes back as null after the round trip.
            return CustomStrings(parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomStrings?> {
            return arrayOfNulls(size)
        }
    }
}
