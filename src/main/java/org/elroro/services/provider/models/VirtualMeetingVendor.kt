/*
 * Lists the meeting vendors as a Parcelable enum that Jackson writes as its lowercase type string.
 * Jackson maps an unrecognised string to Unknown only when its unknown-enum default feature is on.
 */
package org.elroro.services.provider.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonValue

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties("stability", ignoreUnknown = true)
enum class VirtualMeetingVendor(@get:JsonValue val type: String) : Parcelable {
    @JsonEnumDefaultValue Unknown("unknown"),
    None("none"),
    Teams("teams"),
    Zoom("zoom");
}
