/*
 * Facility record whose fields Gson maps from JSON names, passed between Android components as a
 * Parcelable. Its "lat, long" string can be converted to an Android Location.
 */
package com.bradavel.praia_sdk_android.services.facility.models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Facility(
    @SerializedName("facilityName") val name: String,
    @SerializedName("facilityPhone") val phoneNumber: String,
    @SerializedName("latitudeLongitude") val location: String,
    @SerializedName("facilityAddress") val address: String
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    fun toAndroidLocation(): Location {
        val loc = Location("")
        // An empty location leaves the Location at its default coordinates, so split is never
        // reached.
        if (location.isNotEmpty()) {
            // Expects exactly ", " between the parts: "12.5, -3.25" gives latitude 12.5 and
            // longitude -3.25.
            val components = location.split(", ")
            loc.latitude = components[0].toDouble()
            loc.longitude = components[1].toDouble()
        }
        return loc
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(location)
        parcel.writeString(address)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the creator field.
     */
    companion object CREATOR : Parcelable.Creator<Facility> {
        override fun createFromParcel(parcel: Parcel): Facility {
            return Facility(parcel)
        }

        override fun newArray(size: Int): Array<Facility?> {
            return arrayOfNulls(size)
        }
    }
}
