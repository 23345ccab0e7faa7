/*
 * Holds a provider's schedule days over a date range in one time zone, read from JSON by Jackson
 * (ignoring unknown fields and "stability") and passed between Android components as a Parcelable.
 * createFromParcel must read fields in exactly the order writeToParcel writes them: the ID, the
 * day count, each day, then the start date, end date and zone.
 */
package org.elroro.services.provider.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import org.elroro.services.retail.models.ScheduleDay

/**
 * Provider time slot.
 *
 * @property providerNationalId Provider national ID
 * @property scheduleDays List of schedule days
 * @property startDate Start date
 * @property endDate End date
 * @property timezone Time zone
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class ProviderTimeSlot(
    @JsonProperty("providerNationalId")
    val providerNationalId: String,
    @JsonProperty("scheduleDays")
    val scheduleDays: List<ScheduleDay> = emptyList(),
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("endDate")
    val endDate: LocalDate,
    @JsonProperty("timezone")
    val timezone: ZoneId
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerNationalId)
        // Size first, then each schedule day
        dest.writeInt(scheduleDays.size)
        for (scheduleDay in scheduleDays) {
            scheduleDay.writeToParcel(dest, flags)
        }
        // LocalDate and ZoneId are written with Java serialization, since Parcel has no direct
        // writer for them.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(timezone)
    }

    companion object CREATOR : Parcelable.Creator<ProviderTimeSlot> {
        override fun createFromParcel(parcel: Parcel): ProviderTimeSlot {
            val providerNationalId = parcel.readString()!!
            // The count read here tells the loop how many schedule days follow; with 0 the list
            // stays empty and reading goes straight on to the dates.
            val count = parcel.readInt()
            val scheduleDays = ArrayList<ScheduleDay>(count)
            var index = 0
            while (index != count) {
                scheduleDays.add(ScheduleDay.CREATOR.createFromParcel(parcel))
                index++
            }
            // The casts rely on the write order: start date, end date, then zone.
            return ProviderTimeSlot(
                providerNationalId,
                scheduleDays,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as ZoneId
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = kotlin.arrayOfNulls<ProviderTimeSlot>(size)
    }
}
