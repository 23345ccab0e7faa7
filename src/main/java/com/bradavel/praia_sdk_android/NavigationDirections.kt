/*
 * Provides hand-written NavDirections for three navigation actions, each pairing an action
 * resource ID with a Bundle of its arguments. The companion factories supply default arguments and
 * return the NavDirections type, so results can go wherever NavDirections is accepted. Each
 * direction class compares and hashes by its argument values, arrays by content, so two directions
 * built from equal inputs are equal and hash alike.
 */
package com.bradavel.praia_sdk_android

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bradavel.praia_sdk_android.services.facility.models.Facility
import org.elroro.services.retail.models.RetailDepartment

/**
 * The private constructor leaves the outer class as a namespace only; directions come from the
 * nested classes or the companion factories.
 */
class NavigationDirections private constructor() {

    class ToDashboardFragment constructor(
        val deepLink: String?,
        val campaignId: String?,
        val scrollToExpandedGrace: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.toDashboardFragment

        /**
         * A fresh Bundle is built on each read; a null deepLink or campaignId is still stored, so
         * the key is present with a null value.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("scrollToExpandedGrace", scrollToExpandedGrace)
                    putString("deepLink", deepLink)
                    putString("campaignId", campaignId)
                }
            }

        /**
         * Compares all three arguments field by field, matching hashCode, so equal directions
         * behave alike in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToDashboardFragment) return false

            if (deepLink != other.deepLink) return false
            if (campaignId != other.campaignId) return false
            if (scrollToExpandedGrace != other.scrollToExpandedGrace) return false

            return true
        }

        override fun hashCode(): Int {
            // Null strings add 0; with both strings null and the flag false, the result is
            // 31*(31*0+0)+1237, which is 1237, since false hashes to 1237.
            var result = deepLink?.hashCode() ?: 0
            result = 31 * result + (campaignId?.hashCode() ?: 0)
            result = 31 * result + (scrollToExpandedGrace.hashCode())
            return result
        }

        override fun toString(): String {
            return "ToDashboardFragment(deepLink=$deepLink, campaignId=$campaignId, scrollToExpandedGrace=$scrollToExpandedGrace)"
        }
    }

    /**
     * Arrays are kept as given, so later changes to them show up in arguments, equals and
     * hashCode.
     */
    class ToRetailFragment constructor(
        val brandName: String,
        val visitType: String,
        val clinics: Array<RetailDepartment>?,
        val facilities: Array<Facility>?
    ) : NavDirections {

        override val actionId: Int = R.id.toRetailFragment

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("brandName", brandName)
                    putString("visitType", visitType)
                    // putParcelableArray accepts null, so absent clinics or facilities leave the
                    // key mapped to null.
                    putParcelableArray("clinics", clinics)
                    putParcelableArray("facilities", facilities)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRetailFragment) return false

            if (brandName != other.brandName) return false
            if (visitType != other.visitType) return false
            // Kotlin arrays compare by identity, so content comparison is needed; two null arrays
            // are equal, but null and an empty array are not.
            if (!clinics.contentEquals(other.clinics)) return false
            if (!facilities.contentEquals(other.facilities)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = brandName.hashCode()
            result = 31 * result + visitType.hashCode()
            // A null array adds 0 while an empty array's contentHashCode is 1, keeping hashCode in
            // step with equals.
            result = 31 * result + (clinics?.contentHashCode() ?: 0)
            result = 31 * result + (facilities?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString lists the elements, and prints null for a null array.
            return "ToRetailFragment(brandName=$brandName, visitType=$visitType, clinics=${clinics.contentToString()}, facilities=${facilities.contentToString()})"
        }
    }

    class ToWebViewFragment constructor(
        val title: String,
        val url: String,
        val showBottomBar: Boolean,
        val confirmOnExit: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.toWebViewFragment

        override val arguments: Bundle
            get() {
                // Both strings are required and both flags are always written, so the receiver
                // finds all four keys.
                return Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                    putBoolean("showBottomBar", showBottomBar)
                    putBoolean("confirmOnExit", confirmOnExit)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToWebViewFragment) return false

            if (title != other.title) return false
            if (url != other.url) return false
            if (showBottomBar != other.showBottomBar) return false
            if (confirmOnExit != other.confirmOnExit) return false

            return true
        }

        /**
         * For title a, url b and both flags false: 97*31+98 is 3105, then 3105*31+1237 is 97492,
         * then 97492*31+1237 is 3023489.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + (showBottomBar.hashCode())
            result = 31 * result + (confirmOnExit.hashCode())
            return result
        }

        override fun toString(): String {
            return "ToWebViewFragment(title=$title, url=$url, showBottomBar=$showBottomBar, confirmOnExit=$confirmOnExit)"
        }
    }

    companion object {

        /**
         * Both flags default to false, so a call with just title and url leaves showBottomBar and
         * confirmOnExit off.
         */
        fun toWebViewFragment(
            title: String,
            url: String,
            showBottomBar: Boolean = false,
            confirmOnExit: Boolean = false
        ): NavDirections {
            return ToWebViewFragment(title, url, showBottomBar, confirmOnExit)
        }

        /**
         * deepLink and campaignId have no defaults and must be passed, even as null; only
         * scrollToExpandedGrace defaults to false.
         */
        fun toDashboardFragment(
            deepLink: String?,
            campaignId: String?,
            scrollToExpandedGrace: Boolean = false
        ): NavDirections {
            return ToDashboardFragment(deepLink, campaignId, scrollToExpandedGrace)
        }

        /**
         * Both arrays default to null, which equals and hashCode treat as different from empty
         * arrays.
         */
        fun toRetailFragment(
            brandName: String,
            visitType: String,
            clinics: Array<RetailDepartment>? = null,
            facilities: Array<Facility>? = null
        ): NavDirections {
            return ToRetailFragment(brandName, visitType, clinics, facilities)
        }
    }

}
