/*
 * Combines a provider with the department where they practise, plus optional gender, specialties,
 * visit types and clinic type. It is either bound by Jackson or assembled from a Provider and a
 * Department. The secondary constructor turns the provider's free-text gender into the Gender enum
 * through genderOf. writeToParcel and createFromParcel share one field order, with a 0 or 1 marker
 * ahead of each nullable nested object so the reader knows whether to call its CREATOR.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.patient.models.Address
import org.elroro.services.patient.models.Gender

data class ProviderAvailability(
    @param:JsonProperty("npi") val npi: String,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("gender") val gender: Gender?,
    @param:JsonProperty("specialties") val specialties: List<String>?,
    @param:JsonProperty("departmentId") val departmentId: String,
    @param:JsonProperty("departmentName") val departmentName: String,
    @param:JsonProperty("ehrInstance") val ehrInstance: String,
    @param:JsonProperty("address") val address: Address,
    @param:JsonProperty("timezone") val timezone: String,
    @param:JsonProperty("distanceFrom") val distanceFrom: Double,
    @param:JsonProperty("visitTypes") val visitTypes: List<ProviderVisitType>?,
    @param:JsonProperty("clinicType") val clinicType: String?):Parcelable
{
    // Copies name and specialties from the provider and the location fields from the department.
    // visitTypes starts as null because neither source carries any.
    constructor(npi: String, availabilitySlotProvider: Provider, availabilitySlotDepartment: Department):this
        (
            npi = npi,
            name = availabilitySlotProvider.name,
            gender = genderOf(availabilitySlotProvider.gender),
            specialties = availabilitySlotProvider.specialties,
            departmentId = availabilitySlotDepartment.departmentId,
            departmentName = availabilitySlotDepartment.departmentName,
            ehrInstance = availabilitySlotDepartment.ehrInstance,
            address = availabilitySlotDepartment.address,
            timezone = availabilitySlotDepartment.timezone,
            distanceFrom = availabilitySlotDepartment.distanceFrom,
            visitTypes = null,
            clinicType = availabilitySlotDepartment.clinicType

        )

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest)
        {
            writeString(npi)
            writeString(name)

            // Presence marker: 0 means no Gender follows and 1 means a Gender record follows.
            // createFromParcel reads this int before deciding what to read next.
            if(gender==null) writeInt(0)
            else
            {
                writeInt(1)
                gender.writeToParcel(dest,flags)
            }


            writeStringList(specialties)
            writeString(departmentId)
            writeString(departmentName)
            writeString(ehrInstance)
            address.writeToParcel(dest,flags)
            writeString(timezone)
            writeDouble(distanceFrom)

            if(visitTypes==null)

                writeInt(0)
            else
            {
                // Two ints precede the list, the marker 1 and then the size, so three visit types
                // write 1, 3 and three records; a null list writes only 0.
                writeInt(1)
                writeInt(visitTypes.size)
                visitTypes.forEach { it.writeToParcel(dest, flags) }
            }

            writeString(clinicType)

        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderAvailability>
    {
        // Maps a free-text gender such as "MALE" to the enum constant name ("Male"), "Other" when absent
        private fun genderOf(gender: String?): Gender
        {
            // Lowercasing first means "fEMALE" and "FEMALE" both end as "Female". Gender.valueOf
            // throws IllegalArgumentException when the result names no constant, so unrecognised
            // text makes the whole construction fail.
            val s = gender?.lowercase()
            val s1 = if (s == null) "Other" else {
                if (s.isNotEmpty())
                    s[0].titlecase() + s.substring(1)
                else {
                    s
                }
            }
            return Gender.valueOf(s1)
        }

        override fun createFromParcel(parcel: Parcel): ProviderAvailability
        {
            return with(parcel)
            {
                // Each read consumes the next values in write order. The gender and visitTypes
                // markers must be read exactly where writeToParcel put them, or every later field
                // is misread.
                ProviderAvailability(

                    npi = readString()!!,
                    name = readString()!!,


                    gender = if(readInt()==0) null else Gender.CREATOR.createFromParcel(parcel),
                    specialties = createStringArrayList(),
                    departmentId = readString()!!,
                    departmentName = readString()!!,
                    ehrInstance = readString()!!,
                    address = Address.CREATOR.createFromParcel(parcel),
                    timezone = readString()!!,
                    distanceFrom = readDouble(),
                    visitTypes = if (readInt()!= 0) List(readInt()) {
                        // Reached only after a non-zero marker and the size int have been read;
                        // each call consumes one ProviderVisitType record.
                        ProviderVisitType.CREATOR.createFromParcel(parcel)
                    } else null ,
                    clinicType = readString()

                )
            }

        }

        override fun newArray(size: Int): Array<ProviderAvailability?>
        {
            return arrayOfNulls(size)
        }
    }

}
