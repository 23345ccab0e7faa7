/*
 * Holds one question and its answer. Jackson maps it to and from JSON, and it can travel between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the two
 * strings in the same order.
 */
package org.elroro.services.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips the stability key and any other unknown keys instead of failing.
 */
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class PatientQuestion(
    @JsonProperty("question")
    val question: String,
    @JsonProperty("answer")
    val answer: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientQuestion> {
            override fun createFromParcel(parcel: Parcel): PatientQuestion {
                // Each !! throws if the parcel holds a null string where a question or answer is
                // expected.
                return PatientQuestion(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PatientQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
