package org.elroro.services.virtualvisit.tytocare.models

import android.os.Parcel
import android.os.Parcelable

import java.net.URL

/**
 * A config object holding the TytoCare help URL
 *
 * @param helpUrl A TytoCare help URL if desired
 */
data class TytoCareConfig @JvmOverloads constructor(val helpUrl: URL? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * The URL is written as a Serializable, so a null helpUrl comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(helpUrl)
    }

    companion object CREATOR : Parcelable.Creator<TytoCareConfig> {
        override fun createFromParcel(parcel: Parcel) = TytoCareConfig(parcel.readSerializable() as URL?)

        override fun newArray(size: Int) = arrayOfNulls<TytoCareConfig?>(size)
    }
}
