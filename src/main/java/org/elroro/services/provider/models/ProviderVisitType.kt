/*
 * Describes one visit type a provider offers: a visitTypeId and a name, plus an optional
 * description and short name. Jackson can read it from JSON, and it is copied between Android
 * components as a Parcelable whose nested Creator reads the four strings back in the order they
 * were written.
 */
package org.elroro.services.provider.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys and a key named stability are dropped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ProviderVisitType(
    @JsonProperty(value = "visitTypeId") val visitTypeId: String,
    @JsonProperty(value = "name") val name: String,
    @JsonProperty(value = "description") val description: String?=null,
    @JsonProperty(value = "shortName") val shortName: String?=null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderVisitType) return false

        if (visitTypeId != other.visitTypeId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (shortName != other.shortName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visitTypeId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProviderVisitType(visitTypeId=$visitTypeId, name=$name, description=$description, shortName=$shortName)"
    }

    /**
     * writeString accepts null, so the two optional strings need no presence flag, unlike the
     * nullable parts of ProviderVisitInformation.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(visitTypeId)
            writeString(name)
            writeString(description)
            writeString(shortName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderVisitType> = ProviderVisitType.Creator()
    }

    class Creator : Parcelable.Creator<ProviderVisitType> {
        override fun createFromParcel(parcel: Parcel): ProviderVisitType {
            // Arguments are read left to right in write order. The !! makes the id and name throw
            // if they were parcelled as null, while description and shortName may stay null.
            return ProviderVisitType(parcel.readString()!!, parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderVisitType?> {
            return arrayOfNulls(size)
        }
    }
}
