/*
 * Models the JSON object carried in a MyChart notification's "payload" string. Jackson maps each
 * key through @JsonProperty and skips unknown keys. A missing alert or customerID becomes an empty
 * string, and the other four fields become null. @Keep keeps the class and its members through
 * code shrinking so that reflective mapping can still find them. The Parcel support writes the six
 * strings in declaration order.
 */
package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
internal data class MyChartPayload(
    @JsonProperty("alert") val alert: String = "",
    @JsonProperty("customerID") val customerID: String = "",
    @JsonProperty("messageTitle") val messageTitle: String? = null,
    @JsonProperty("notificationID") val notificationID: String? = null,
    @JsonProperty("ticklerType") val ticklerType: String? = null,
    @JsonProperty("ticklerConcept") val ticklerConcept: String? = null
) : Parcelable {
    /**
     * alert and customerID are read with !!, which relies on them having been written non-null.
     * The order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alert)
        parcel.writeString(customerID)
        parcel.writeString(messageTitle)
        parcel.writeString(notificationID)
        parcel.writeString(ticklerType)
        parcel.writeString(ticklerConcept)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyChartPayload> {
        override fun createFromParcel(parcel: Parcel): MyChartPayload {
            return MyChartPayload(parcel)
        }

        override fun newArray(size: Int): Array<MyChartPayload?> {
            return arrayOfNulls(size)
        }
    }
}
