/*
 * Describes one department, with its name, address, contact details, visit types, open days,
 * providers and coordinates, deserialized from JSON by Jackson and carried between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in one fixed
 * order, and nested models write and read their own parts in between. location and
 * getDistanceString turn the stored coordinates into a distance in miles from the user.
 */
package org.elroro.services.retail.models

import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.DecimalFormat
import java.time.ZoneId
import org.elroro.services.patient.models.Address

/**
 * The property departmentName is filled from the JSON key urlName, and departmentID and instanceID
 * from departmentId and instanceId; unknown keys and stability are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class RetailDepartment(
    @JsonProperty("displayName")
    val displayName: String,
    @JsonProperty("address")
    val address: Address,
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("urlName")
    val departmentName: String,
    @JsonProperty("smallImageUrl")
    val smallImageUrl: String,
    @JsonProperty("allowedVisitTypes")
    val allowedVisitTypes: List<AllowedVisitType> = listOf(),
    @JsonProperty("clinicType")
    val clinicType: String,
    @JsonProperty("brandName")
    val brandName: String,
    @JsonProperty("isActive")
    val isActive: Boolean,
    @JsonProperty("departmentId")
    val departmentID: String,
    @JsonProperty("instanceId")
    val instanceID: String,
    @JsonProperty("ehrSystemName")
    val ehrSystemName: String,
    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double,
    @JsonProperty("openDays")
    val openDays: List<OpenDay> = listOf(),
    @JsonProperty("timezone")
    val timezone: ZoneId,
    @JsonProperty("providers")
    val providers: List<RetailProvider> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        // Address writes its own fields inline with no length prefix, so Address.CREATOR must be
        // called at exactly this point when reading.
        address.writeToParcel(dest, flags)
        dest.writeString(phone)
        dest.writeString(departmentName)
        dest.writeString(smallImageUrl)
        // lists are written as their size followed by each item
        dest.writeInt(allowedVisitTypes.size)
        for (allowedVisitType in allowedVisitTypes) {
            allowedVisitType.writeToParcel(dest, flags)
        }
        dest.writeString(clinicType)
        dest.writeString(brandName)
        // The flag is stored as an int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(departmentID)
        dest.writeString(instanceID)
        dest.writeString(ehrSystemName)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(openDays.size)
        for (openDay in openDays) {
            openDay.writeToParcel(dest, flags)
        }
        // ZoneId is Serializable and goes in whole; it must stay between the open-day list and the
        // provider count to match the read order.
        dest.writeSerializable(timezone)
        dest.writeInt(providers.size)
        for (provider in providers) {
            provider.writeToParcel(dest, flags)
        }
    }

    companion object {

        // miles in one meter
        internal const val METERS_TO_MILES_CONVERSION = 0.000621371192

        //noinspection UnusedDeclaration
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailDepartment> {
            override fun createFromParcel(source: Parcel): RetailDepartment {
                val displayName = source.readString()
                val address = Address.CREATOR.createFromParcel(source)
                val phone = source.readString()
                val departmentName = source.readString()
                val smallImageUrl = source.readString()
                val allowedVisitTypeCount = source.readInt()
                val allowedVisitTypes = ArrayList<AllowedVisitType>(allowedVisitTypeCount)
                for (i in 0 until allowedVisitTypeCount) {
                    allowedVisitTypes.add(AllowedVisitType.CREATOR.createFromParcel(source))
                }
                val clinicType = source.readString()
                val brandName = source.readString()
                val isActive = source.readInt() != 0
                val departmentID = source.readString()
                val instanceID = source.readString()
                val ehrSystemName = source.readString()
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                val openDayCount = source.readInt()
                val openDays = ArrayList<OpenDay>(openDayCount)
                for (i in 0 until openDayCount) {
                    openDays.add(OpenDay.CREATOR.createFromParcel(source))
                }
                val timezone = source.readSerializable() as ZoneId
                val providerCount = source.readInt()
                val providers = ArrayList<RetailProvider>(providerCount)
                for (i in 0 until providerCount) {
                    providers.add(RetailProvider.CREATOR.createFromParcel(source))
                }
                // Every string is asserted non-null, so a null read at any of these positions
                // throws NullPointerException before the object is built.
                return RetailDepartment(
                    displayName!!,
                    address,
                    phone!!,
                    departmentName!!,
                    smallImageUrl!!,
                    allowedVisitTypes,
                    clinicType!!,
                    brandName!!,
                    isActive,
                    departmentID!!,
                    instanceID!!,
                    ehrSystemName!!,
                    latitude,
                    longitude,
                    openDays,
                    timezone,
                    providers
                )
            }

            // Parcel calls this to allocate typed arrays; the entries start null and are then
            // filled by createFromParcel.
            override fun newArray(size: Int): Array<RetailDepartment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @get:JsonIgnore
    val location: Location
        get() {
            return Location(LocationManager.GPS_PROVIDER).apply {
                latitude = this@RetailDepartment.latitude
                longitude = this@RetailDepartment.longitude
            }
        }

    /**
     * distanceTo gives meters, which are converted to miles and formatted with one decimal place;
     * for example 2500 meters times 0.000621371192 is about 1.553 and prints as 1.6. DecimalFormat
     * uses the default locale's symbols, so the decimal mark may be a comma.
     */
    @JsonIgnore
    fun getDistanceString(userLocation: Location): String =
        DecimalFormat("0.0").format(userLocation.distanceTo(location) * METERS_TO_MILES_CONVERSION)
}
