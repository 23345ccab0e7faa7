/*
 * Holds one department's identity, distance, instance, timezone, optional clinic type and address
 * as bound by Jackson, and moves it across an Android Parcel. writeToParcel and createFromParcel
 * walk the fields in one fixed order. The nested Address comes last and is handed to its own
 * writer and CREATOR.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.patient.models.Address

data class Department(
    @param:JsonProperty("departmentId") val departmentId: String,
    @param:JsonProperty("departmentName") val departmentName: String,
    @param:JsonProperty("distanceFrom") val distanceFrom: Double,
    @param:JsonProperty("ehrInstance") val ehrInstance: String,
    @param:JsonProperty("timezone") val timezone: String,
    @param:JsonProperty("clinicType") val clinicType: String?,
    @param:JsonProperty("address") val address: Address

    ):Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest)
        {
            writeString(departmentId)
            writeString(departmentName)
            writeDouble(distanceFrom)
            writeString(ehrInstance)
            writeString(timezone)
            // clinicType may be null; writeString accepts null, and the reader takes it back
            // without the non-null assertion.
            writeString(clinicType)
            address.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Department>
    {
        override fun createFromParcel(parcel: Parcel): Department
        {
            with(parcel)
            {
                // Reads must mirror the write order exactly, or every later field shifts. Each !!
                // throws NullPointerException if a null arrives where the field is declared
                // non-null.
                return Department(
                    departmentId = readString()!!,
                    departmentName = readString()!!,
                    distanceFrom = readDouble(),
                    ehrInstance = readString()!!,
                    timezone = readString()!!,
                    clinicType = readString(),
                    address = Address.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<Department?>
        {
            return arrayOfNulls(size)

        }
    }
}
