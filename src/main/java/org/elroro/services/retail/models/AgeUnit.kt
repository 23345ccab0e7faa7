/*
 * The unit for visit-type age limits. Jackson writes it as its unit string via @JsonValue, while
 * parcelling uses the constant name.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonValue

@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
enum class AgeUnit(@get:JsonValue internal val unit: String) : Parcelable {
    YEAR(unit = "YEAR"),

    MONTH(unit = "MONTH"),

    DAY(unit = "DAY");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes name, not unit. The two are equal today, but createFromParcel's valueOf
        // depends on the name.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AgeUnit> {
        /**
         * A null string fails the !! check, and an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): AgeUnit = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AgeUnit?> = arrayOfNulls(size)
    }
}
