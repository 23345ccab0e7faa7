/*
 * Carries one appointment time with its provider options and visit type name. Jackson builds it
 * from the JSON properties named in the constructor, and it converts to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * time, then the provider count and records, then the name.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZonedDateTime

data class AggregatedSlot(
    @param:JsonProperty("slotDateTime") val slotDateTime: ZonedDateTime?,
    @param:JsonProperty("provider") val provider: List<ProviderOptions>,
    @param:JsonProperty("visitTypeName") val visitTypeName: String



):Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest)
        {
            writeSerializable(slotDateTime)

            // The count goes first so the reader knows how many ProviderOptions records follow;
            // two providers write 2 and then two records, which List(readInt()) consumes in turn.
            writeInt(provider.size)
            provider.forEach { it.writeToParcel(this, flags) }

            writeString(visitTypeName)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<AggregatedSlot>
    {
        override fun createFromParcel(pc: Parcel): AggregatedSlot
        {
            with(pc)
            {
                return AggregatedSlot(
                    slotDateTime = readSerializable() as ZonedDateTime?,
                    provider = List(readInt()) { ProviderOptions.CREATOR.createFromParcel(this) },
                    visitTypeName = readString()!!
                    )
            }
        }

        override fun newArray(size: Int): Array<AggregatedSlot?>
        {
            return arrayOfNulls(size)
        }
    }

}
