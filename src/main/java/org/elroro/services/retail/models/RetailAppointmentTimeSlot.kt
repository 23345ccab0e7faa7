/*
 * Carries one department's appointment availability, a list of schedule days bounded by start and
 * end times in a given zone, read from JSON by Jackson and passed between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order, since
 * a Parcel holds no field names.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and a key named stability is
 * skipped as well.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
data class RetailAppointmentTimeSlot(
    @JsonProperty("departmentId")
    val departmentId: String,
    @JsonProperty("scheduleDays")
    val scheduleDays: List<ScheduleDay> = listOf(),
    @JsonProperty("startDate")
    val startDate: ZonedDateTime,
    @JsonProperty("endDate")
    val endDate: ZonedDateTime,
    @JsonProperty("timezone")
    val timezone: ZoneId
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departmentId)
        // list is written as its size followed by each item
        dest.writeInt(scheduleDays.size)
        for (scheduleDay in scheduleDays) {
            scheduleDay.writeToParcel(dest, flags)
        }
        // ZonedDateTime and ZoneId are Serializable, so each goes in whole rather than as
        // primitive fields, and createFromParcel casts them back in this order.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(timezone)
    }

    companion object {

        //noinspection UnusedDeclaration
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailAppointmentTimeSlot> {
            override fun createFromParcel(source: Parcel): RetailAppointmentTimeSlot {
                val departmentId = source.readString()
                // The count written first sizes the list; with zero the loop never runs and the
                // list stays empty.
                val scheduleDayCount = source.readInt()
                val scheduleDays = ArrayList<ScheduleDay>(scheduleDayCount)
                for (i in 0 until scheduleDayCount) {
                    scheduleDays.add(ScheduleDay.CREATOR.createFromParcel(source))
                }
                val startDate = source.readSerializable() as ZonedDateTime
                val endDate = source.readSerializable() as ZonedDateTime
                val timezone = source.readSerializable() as ZoneId
                // If the parcel held a null string at this position, departmentId!! throws
                // NullPointerException before the object is built.
                return RetailAppointmentTimeSlot(
                    departmentId!!,
                    scheduleDays,
                    startDate,
                    endDate,
                    timezone
                )
            }

            override fun newArray(size: Int): Array<RetailAppointmentTimeSlot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
