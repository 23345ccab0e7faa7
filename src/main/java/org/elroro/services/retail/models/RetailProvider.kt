/*
 * Holds one provider's identifiers, name, optional title and optional credential. Jackson maps the
 * JSON keys to these fields and ignores unknown keys. The Parcelable methods let the object pass
 * between Android components as seven strings, and the parcel constructor must read them back in
 * the same order that writeToParcel writes them.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class RetailProvider(
    @JsonProperty("providerId") val id: String,
    @JsonProperty("emrId") val emrId: String,
    @JsonProperty("nationalId") val nationalId: String,
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("credential") val credential: String? = null
) : Parcelable {
    /**
     * The reads follow writeToParcel's order field by field. The first five use !!, so a null
     * string in those positions throws a NullPointerException, while title and credential may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(emrId)
        parcel.writeString(nationalId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(credential)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RetailProvider> {
        override fun createFromParcel(parcel: Parcel): RetailProvider {
            return RetailProvider(parcel)
        }

        override fun newArray(size: Int): Array<RetailProvider?> {
            return arrayOfNulls(size)
        }
    }
}
