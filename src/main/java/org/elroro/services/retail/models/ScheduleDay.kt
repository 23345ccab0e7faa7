/*
 * Represents one calendar day of a schedule together with the time slots offered on it. Jackson
 * reads the day as a ZonedDateTime from the JSON date key, and the slot list defaults to empty. A
 * LocalDate is derived once at construction for date-only comparisons. For parcelling, the zoned
 * time travels as a Serializable, followed by a slot count and each slot's own parcel record.
 */
package org.elroro.services.retail.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import java.time.ZonedDateTime

@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class ScheduleDay(@JsonProperty("date") val zonedDateTime: ZonedDateTime,
                       @JsonProperty("timeSlots") var timeSlots: List<TimeSlot> = emptyList()) : Parcelable {

    /**
     * LocalDate.from keeps only the calendar date of the zoned value, dropping its time and zone.
     * It is computed once, so it always matches zonedDateTime, and Jackson ignores it.
     */
    @JsonIgnore
    val localDate:LocalDate = LocalDate.from(zonedDateTime)

    /**
     * The slot count is read first, and then exactly that many TimeSlot records. For example,
     * three slots arrive as 3 followed by three records, and a count of 0 gives an empty list. No
     * null flag is used, because timeSlots is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ZonedDateTime,
        parcel.readInt().let { size ->
            ArrayList<TimeSlot>(size).apply {
                repeat(size) { add(TimeSlot.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(zonedDateTime)
        parcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleDay> {
        override fun createFromParcel(parcel: Parcel): ScheduleDay {
            return ScheduleDay(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleDay?> {
            return arrayOfNulls(size)
        }
    }
}
