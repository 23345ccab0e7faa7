/*
 * Models a coupon code with its status and discount amount, read from JSON and parcelable.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import kotlinx.parcelize.Parcelize

/**
 * Represents a Coupon Code object.
 */
@Parcelize
data class CouponCode(
  @JsonProperty("couponCode")
  val code: String,
  @JsonProperty("status")
  val status: Status,
  @JsonProperty("discountAmount")
  val discountAmount: Double = 0.0
) : Parcelable {
  @Parcelize
  enum class Status(@get:JsonValue val value: String) : Parcelable {
    /**
     * Each status serializes as its lowercase value. Unknown is marked as the fallback for
     * unrecognized input, which Jackson applies only when its read-unknown-enum-as-default feature
     * is enabled.
     */
    @JsonEnumDefaultValue Unknown("unknown"), Active("active"), Inactive("inactive")
  }
}
