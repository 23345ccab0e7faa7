/*
 * Two visit types, phone and virtual, each written to JSON as its lowercase string.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonValue

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DefaultVirtualVisitTypes(@get:JsonValue val type: String) : Parcelable {
    Phone("phone"),
    Virtual("virtual")
}
