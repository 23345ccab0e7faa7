/*
 * Describes a provider by name, with optional gender text and an optional specialty list. Jackson
 * fills it, and it travels across an Android Parcel in the order name, gender, specialties.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Provider(
        @param:JsonProperty("name") val name: String,
        @param:JsonProperty("gender") val gender: String?,
        @param:JsonProperty("specialties") val specialties: List<String>?
):Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest){
            writeString(name)
            writeString(gender)
            // A null list is written as a -1 length, which createStringArrayList on the read side
            // turns back into null.
            writeStringList(specialties)


        }
    }

    companion object CREATOR : Parcelable.Creator<Provider>
    {
        override fun createFromParcel(parcel: Parcel): Provider
        {
            return Provider(
                name = parcel.readString()!!,
                gender = parcel.readString(),
                specialties = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Provider?>
        {
            return arrayOfNulls(size)
        }
    }

}
