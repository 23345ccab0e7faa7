/*
 * Wraps the payer list read from the JSON "insuranceIssuers" field and parcels it as a count
 * followed by each payer's own fields.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class InsurancePayers(
    @JsonProperty("insuranceIssuers") val payersList: List<InsurancePayer>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader needs this count to know how many payers follow.
        dest.writeInt(payersList.size)
        for (insurancePayer in payersList) {
            insurancePayer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsurancePayers> {
        override fun createFromParcel(parcel: Parcel): InsurancePayers {
            val size = parcel.readInt()
            // A count of 0 yields an empty list.
            return InsurancePayers(ArrayList<InsurancePayer>(size).apply {
                repeat(size) {
                    add(InsurancePayer.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<InsurancePayers?> {
            return arrayOfNulls(size)
        }
    }
}
