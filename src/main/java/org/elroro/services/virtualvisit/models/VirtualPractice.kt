/*
 * Represents a JSON-mapped practice that extends Practice with a list of regions and travels as an
 * Android parcel. writeToParcel lays out the fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in exactly that order, so changing one side alone misreads
 * every later field.
 */
package org.elroro.services.virtualvisit.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import org.elroro.services.availability.models.ParcelListWriter
import org.elroro.services.availability.models.ParcelUtils
import org.elroro.services.practices.models.Practice
import org.elroro.services.practices.models.PracticeCareMode
import org.elroro.services.practices.models.PracticePaymentAvailability

data class VirtualPractice(
    @JsonProperty("id")
    override val practiceId: String,
    @JsonProperty("displayName")
    override val displayName: String,
    @JsonProperty("careMode")
    override val careMode: PracticeCareMode,
    @JsonProperty("payment")
    override var paymentAvailability: PracticePaymentAvailability,
    @JsonProperty("epicBookingEnabled")
    override val epicBookingEnabled: Boolean,
    @JsonProperty("practiceRegions")
    val practiceRegions: List<VirtualPracticeRegion> = listOf()
) : Practice(practiceId, displayName, careMode, paymentAvailability, epicBookingEnabled), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(practiceId)
            writeString(displayName)
            careMode.writeToParcel(dest, flags)
            paymentAvailability.writeToParcel(dest, flags)
            // The boolean is stored as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (epicBookingEnabled) 1 else 0)
            // The reader expects a region count ahead of the regions, matching what this helper
            // writes before returning its iterator; each region then writes itself into the same
            // parcel.
            ParcelListWriter.writeListAndGetIterator(practiceRegions, dest)
                .forEach { virtualPracticeRegion ->
                    virtualPracticeRegion.writeToParcel(dest, flags)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VirtualPractice> {
            override fun createFromParcel(parcel: Parcel): VirtualPractice {
                val practiceId = parcel.readString()!!
                val displayName = parcel.readString()!!
                val careMode = PracticeCareMode.CREATOR.createFromParcel(parcel)
                // The parcelize-generated creator must consume exactly what
                // paymentAvailability.writeToParcel wrote.
                val paymentAvailability = parcelableCreator<PracticePaymentAvailability>().createFromParcel(parcel)
                val epicBookingEnabled = parcel.readInt() != 0
                // Region count first, then the regions themselves
                val regionCount = parcel.readInt()
                // The count sets the capacity; a negative count makes ArrayList throw
                // IllegalArgumentException.
                val practiceRegions = ArrayList<VirtualPracticeRegion>(regionCount)
                var index = 0
                // The loop ends only once the index returned by readParcelableIntoList equals
                // regionCount; with a count of 0 no region is read.
                while (index != regionCount) {
                    index = ParcelUtils.readParcelableIntoList(parcelableCreator<VirtualPracticeRegion>(), parcel, practiceRegions, index, 1)
                }
                // Passing practiceRegions explicitly replaces the empty default list with the
                // decoded regions.
                return VirtualPractice(
                    practiceId,
                    displayName,
                    careMode,
                    paymentAvailability,
                    epicBookingEnabled,
                    practiceRegions
                )
            }

            override fun newArray(size: Int): Array<VirtualPractice?> =
                arrayOfNulls(size)
        }
    }
}
