package org.elroro.services.provider.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.patient.models.Address

/**
 * Department associated to the provider.
 *
 * @property departmentId Department ID
 * @property ehrSystemName EHR system department
 * @property name Department name
 * @property center Provider center
 * @property phone Department phone number
 * @property address Department address
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ProviderDepartment(
    @JsonProperty("departmentId")
    val departmentId: String,
    @JsonProperty("epicInstanceName")
    val ehrSystemName: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("center")
    val center: String? = null,
    @JsonProperty("phone")
    val phone: String? = null,
    @JsonProperty("address")
    val address: Address? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly, since a Parcel holds values by
     * position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departmentId)
        dest.writeString(ehrSystemName)
        dest.writeString(name)
        // center and phone may be null; writeString records that and readString returns null
        // again.
        dest.writeString(center)
        dest.writeString(phone)
        // A leading int marks whether an address follows
        if (address == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        address.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProviderDepartment> {
        /**
         * The first three strings are forced non-null with !!, so a parcel holding null there
         * throws here instead of building a department.
         */
        override fun createFromParcel(parcel: Parcel) = ProviderDepartment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = kotlin.arrayOfNulls<ProviderDepartment>(size)
    }
}
