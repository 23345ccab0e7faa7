/*
 * Describes a provider or slot availability search and the filters copied from
 * ProviderAvailabilityOptions. A search is located by department ids, by latitude and longitude
 * with an optional radius, or by postal code. The companion's factory functions build each
 * variant. Provider variants accept null options and leave visitTypeNames and searchContext null,
 * while slot variants require options and copy those two fields as well. validate returns a
 * MissingInformationError for the failing check, or null if all checks pass. Parceling writes
 * fields in a fixed order with 0/1 presence flags before nullable numbers and nested objects, and
 * CREATOR reads them in that same order.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import org.elroro.services.errors.MissingInformationError
import org.elroro.services.patient.models.Gender

data class ProviderAvailabilityRequest(
    @param:JsonProperty val visitTypeNames: List<String>?,
    @JsonProperty("departmentIds") val departmentIds: List<String>?,
    @JsonProperty("latitude") val latitude: Double?,
    @JsonProperty("longitude") val longitude: Double?,
    @JsonProperty("postalCode") val postalCode: String?,
    @JsonProperty("radius") val radius: Int?,
    @JsonProperty("startDate") val startDate: LocalDate?,
    @JsonProperty("endDate") val endDate: LocalDate?,
    @JsonProperty("specialty") val specialty: String?,
    @JsonProperty("gender") val gender: Gender?,
    @JsonProperty("ehrInstances") val ehrInstances: List<String>?,
    @JsonProperty("clinicType") val clinicType: List<String>?,
    @JsonProperty("sortBy") val sortBy: ProviderAvailabilitySort?,
    @JsonProperty("searchContext") val searchContext: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * validate checks the location fields first, and the first when keeps only the first match in
     * the order department ids, postal code, latitude, longitude. For example, departmentIds = []
     * together with postalCode = "" reports only the department message. Null location fields pass
     * these checks, so a request with no location at all gets no error from this block.
     */
    @Suppress("ComplexMethod")
    fun validate(isSlotsRequest: Boolean): MissingInformationError? {

        var errorMessage: String? = null
        when {
            departmentIds?.isEmpty() == true -> errorMessage = "DepartmentId can not be empty"
            postalCode?.isEmpty() == true -> errorMessage = "zipCode can not be empty"
            // Only an exact 0.0 is rejected; null passes, and so does every nonzero value.
            latitude == 0.0 -> errorMessage = "Latitude can not be 0"
            longitude == 0.0 -> errorMessage = "Longitude can not be 0"
        }

        // For slot requests the visit-type check runs after the location checks and overwrites any
        // message they set. For example, empty departmentIds with null visitTypeNames reports
        // "visitTypeNames are required".
        if (isSlotsRequest) {
            when {
                visitTypeNames == null -> errorMessage = "visitTypeNames are required"
                // visitTypeNames is smart-cast to non-null here, because the branch above already
                // matched null.
                visitTypeNames.isEmpty() == true -> errorMessage = "VisitTypeName can not be empty"
            }
        }

        // A null message means every check passed, so the function returns null instead of an
        // error.
        return errorMessage?.let { MissingInformationError(it) }
    }

    /**
     * The write order must mirror the argument order in CREATOR.createFromParcel below; the two
     * have to change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(visitTypeNames)
        writeStringList(departmentIds)
        // Parcel.writeDouble takes a non-null value, so each nullable number gets a presence flag
        // first. A latitude of 40.5 writes 1 and then 40.5, while null writes only 0.
        when (latitude) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                this.writeDouble(latitude)
            }
        }
        when (longitude) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                this.writeDouble(longitude)
            }
        }
        writeString(postalCode)
        // radius writes two ints when present, for example 1 then 25, so the reader must take the
        // flag before the value.
        when (radius) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(radius)
            }
        }
        writeSerializable(startDate)
        writeSerializable(endDate)
        writeString(specialty)
        when (gender) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                gender.writeToParcel(this, flags)
            }
        }
        writeStringList(ehrInstances)
        writeStringList(clinicType)
        when (sortBy) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                sortBy.writeToParcel(this, flags)
            }
        }
        writeString(searchContext)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderAvailabilityRequest> {
            // Each when(readInt()) consumes the flag first; on 0 it returns null without reading a
            // value, which keeps the later reads aligned with what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ProviderAvailabilityRequest(
                    createStringArrayList(),
                    createStringArrayList(),
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    },
                    when (readInt()) {
                        0 -> null
                        else -> readDouble()
                    },
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },
                    readSerializable() as LocalDate?,
                    readSerializable() as LocalDate?,
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> Gender.CREATOR.createFromParcel(this)
                    },
                    createStringArrayList(),
                    createStringArrayList(),
                    when (readInt()) {
                        0 -> null
                        else -> ProviderAvailabilitySort.CREATOR.createFromParcel(this)
                    },
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProviderAvailabilityRequest>(size)
        }

        /**
         * With null options, every filter field is null, while the coordinates and radius are
         * always set from the arguments.
         */
        fun providerRequestWithLatLng(
            latitude: Double,
            longitude: Double,
            radius: Int?,
            options: ProviderAvailabilityOptions?
        ) = ProviderAvailabilityRequest(
            visitTypeNames = null,
            departmentIds = null,
            latitude = latitude,
            longitude = longitude,
            postalCode = null,
            radius = radius,
            startDate = options?.startDate,
            endDate = options?.endDate,
            specialty = options?.specialty,
            gender = options?.gender,
            ehrInstances = options?.ehrInstances,
            clinicType = options?.clinicType,
            sortBy = options?.sortBy,
            searchContext = null
        )

        /**
         * Only departmentIds is set as the location, so validate rejects an empty list passed
         * here.
         */
        fun providerRequestWithDepartmentId(
            departmentIds: List<String>,
            options: ProviderAvailabilityOptions?
        ) = ProviderAvailabilityRequest(
            visitTypeNames = null,
            departmentIds = departmentIds,
            latitude = null,
            longitude = null,
            postalCode = null,
            radius = null,
            startDate = options?.startDate,
            endDate = options?.endDate,
            specialty = options?.specialty,
            gender = options?.gender,
            ehrInstances = options?.ehrInstances,
            clinicType = options?.clinicType,
            sortBy = options?.sortBy,
            searchContext = null
        )

        /**
         * validate rejects an empty zipCode with the "zipCode can not be empty" message.
         */
        fun providerRequestWithZipCode(zipCode: String, options: ProviderAvailabilityOptions?) = ProviderAvailabilityRequest(
            visitTypeNames = null,
            departmentIds = null,
            latitude = null,
            longitude = null,
            postalCode = zipCode,
            radius = null,
            startDate = options?.startDate,
            endDate = options?.endDate,
            specialty = options?.specialty,
            gender = options?.gender,
            ehrInstances = options?.ehrInstances,
            clinicType = options?.clinicType,
            sortBy = options?.sortBy,
            searchContext = null
        )

        /**
         * Slot factories take non-null options and copy visitTypeNames from them, so
         * validate(true) fails when options.visitTypeNames is null or empty.
         */
        fun slotRequestWithDepartmentIds(departmentIds: List<String>, options: ProviderAvailabilityOptions) = ProviderAvailabilityRequest(
            visitTypeNames = options.visitTypeNames,
            departmentIds = departmentIds,
            latitude = null,
            longitude = null,
            postalCode = null,
            radius = null,
            startDate = options.startDate,
            endDate = options.endDate,
            specialty = options.specialty,
            gender = options.gender,
            ehrInstances = options.ehrInstances,
            clinicType = options.clinicType,
            sortBy = options.sortBy,
            searchContext = options.searchContext
        )

        /**
         * Unlike providerRequestWithLatLng, this also carries searchContext and visitTypeNames
         * from the options.
         */
        fun slotRequestWithLatLng(
            latitude: Double,
            longitude: Double,
            radius: Int?,
            options: ProviderAvailabilityOptions
        ) = ProviderAvailabilityRequest(
            visitTypeNames = options.visitTypeNames,
            departmentIds = null,
            latitude = latitude,
            longitude = longitude,
            postalCode = null,
            radius = radius,
            startDate = options.startDate,
            endDate = options.endDate,
            specialty = options.specialty,
            gender = options.gender,
            ehrInstances = options.ehrInstances,
            clinicType = options.clinicType,
            sortBy = options.sortBy,
            searchContext = options.searchContext
        )

        /**
         * Builds the slot variant for a postal code; like the other slot factories, every filter
         * comes straight from options.
         */
        fun slotRequestWithZipCode(zipCode: String, options: ProviderAvailabilityOptions) = ProviderAvailabilityRequest(
            visitTypeNames = options.visitTypeNames,
            departmentIds = null,
            latitude = null,
            longitude = null,
            postalCode = zipCode,
            radius = null,
            startDate = options.startDate,
            endDate = options.endDate,
            specialty = options.specialty,
            gender = options.gender,
            ehrInstances = options.ehrInstances,
            clinicType = options.clinicType,
            sortBy = options.sortBy,
            searchContext = options.searchContext
        )
    }
}
