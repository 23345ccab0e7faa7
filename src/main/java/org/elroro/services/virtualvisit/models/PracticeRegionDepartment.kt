/*
 * Holds a department's id, department identifier and EHR system name, bound to JSON by Jackson,
 * and passes them between Android components as a Parcelable. The Parcelable writes and reads the
 * four strings in constructor order.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PracticeRegionDepartment(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("epicDepartmentId")
    val epicDepartmentId: String,
    @JsonProperty("ehrSystemName")
    val ehrSystemName: String,
    @JsonProperty("defaultDepartmentName")
    val defaultDepartmentName: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(epicDepartmentId)
        writeString(ehrSystemName)
        writeString(defaultDepartmentName)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PracticeRegionDepartment> {
        /**
         * Each readString result is asserted with !!, which matches the non-null fields. If the
         * writes in writeToParcel are reordered without the same change here, the values are
         * swapped without any error.
         */
        override fun createFromParcel(parcel: Parcel) = PracticeRegionDepartment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PracticeRegionDepartment>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeRegionDepartment> = Creator()
    }
}
