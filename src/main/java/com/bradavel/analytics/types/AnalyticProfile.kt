/*
 * Holds a user's analytics attributes as mutable properties and turns them into an ordered list of
 * key and text-value pairs through the values getter. Optional fields are left out while null.
 * Booleans become fixed labels such as "True" or "Account Linked". Three text fields, and
 * correlation_id, are always sent with their defaults when unset. The list is rebuilt on each
 * read, so it reflects the properties at that moment.
 */
package com.bradavel.analytics.types

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.core.component.KoinComponent

data class AnalyticProfile(var signUpDate: Date? = null,
                           var myChartLinked: Boolean = false,
                           var myChartProxy: Boolean = false,
                           var account: String? = null,
                           var brand: String? = null,
                           var notificationsAllowed: String = "Enabled",
                           var locationAllowed: String = "Disabled",
                           var userProfileLinked: String = "Missing",
                           var userState: String? = null,
                           var appVersion: String? = null,
                           var environment: String? = null,
                           var homeNotificationBadge: Boolean = false,
                           var homeNotificationBadgeType: String? = null,
                           var adjustCampaign: String? = null,
                           var adjustAdGroup: String? = null,
                           var adjustCreative: String? = null,
                           var experiments: String? = null,
                           var userId: String? = null,
                           var pcpLinked: Boolean = false,
                           var dashboardCardSortTargetingV1: String? = null,
                           var myChart_r4_activation_flag: Boolean? = null,
                           var myChart_authorized: Boolean? = null,
                           var account_stage: String? = null,
                           var deviceId: String? = null,
                           var ehrSystemName: String? = null,
                           var nbaMammogramCard: Boolean = false,
                           var nbaCedarCard: Boolean = false,
                           var correlation_id: String = "",
                           var notifications_ps_status: String? = null): KoinComponent {

    // The X pattern letter writes the zone offset, and the default time zone and locale of the
    // device are used. SimpleDateFormat keeps mutable state, so this one instance should not
    // format from several threads at once.
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())

    // Each read returns a new list whose order follows the code below. Setting a property later
    // does not change a list that was already returned.
    val values: MutableList<Pair<String, String>> get() {
        val profileValues: MutableList<Pair<String, String>> = mutableListOf()

        // Like the other nullable fields, sign_up_date is left out entirely while the value is
        // null, instead of being sent empty.
        signUpDate?.let {
            profileValues.add(Pair("sign_up_date", simpleDateFormat.format(it)))
        }
        // These two flags are always sent, as descriptive labels rather than "True" or "False".
        profileValues.add(Pair("mychart_linking", if (myChartLinked) "Account Linked" else "Account Not Linked"))
        profileValues.add(Pair("mychart_proxy", if(myChartProxy) "Proxy Enabled" else "Proxy Not Enabled"))
        account?.let {
            profileValues.add(Pair("client", it))
        }
        brand?.let {
            // Only the first character is uppercased after the whole string is lowercased: "NORTH
            // WEST" becomes "North west".
            profileValues.add(Pair("brand", it.lowercase().replaceFirstChar { first -> first.titlecase() }))
        }
        deviceId?.let {
            profileValues.add(Pair("device_id", it))
        }
        ehrSystemName?.let {
            // The EHR system name is reported under the account_region_group key.
            profileValues.add(Pair("account_region_group", it))
        }
        // These three strings are always present and fall back to the constructor defaults, for
        // example "Enabled" for notifications.
        profileValues.add(Pair("notifications_allow", notificationsAllowed))
        profileValues.add(Pair("location_allow", locationAllowed))
        profileValues.add(Pair("account_demographics", userProfileLinked))
        userState?.let {
            profileValues.add(Pair("account_state", it))
        }
        appVersion?.let {
            profileValues.add(Pair("app_version", it))
        }
        environment?.let {
            profileValues.add(Pair("environment", it))
        }
        // Gives the same output as the explicit mapping used for pcp_linked: true becomes "True"
        // and false becomes "False".
        profileValues.add(Pair("home_notification_badge", homeNotificationBadge.toString().lowercase().replaceFirstChar { it.titlecase() }))
        homeNotificationBadgeType?.let {
            profileValues.add(Pair("home_notification_badge_type", it))
        }
        adjustCampaign?.let {
            profileValues.add(Pair("adj_campaign", it))
        }
        adjustAdGroup?.let {
            profileValues.add(Pair("adj_adgroup", it))
        }
        adjustCreative?.let {
            profileValues.add(Pair("adj_creative", it))
        }
        experiments?.let {
            profileValues.add(Pair("experiments", it))
        }

        dashboardCardSortTargetingV1?.let {
            profileValues.add(Pair("dashboard_cardsort_targeting_v1", it))
        }
        profileValues.add(Pair("pcp_linked", if (pcpLinked) "True" else "False"))
        // Added even when correlation_id was never set, because it is a non-null String with a
        // default.
        profileValues.add(Pair("correlation_id", correlation_id))
        notifications_ps_status?.let {
            profileValues.add(Pair("notifications_ps_status", it))
        }

        // A null flag omits the key, while true or false is sent as "True" or "False".
        myChart_r4_activation_flag?.let {
            profileValues.add(Pair("mychart_r4_activation_flag", if (it) "True" else "False"))
        }

        myChart_authorized?.let {
            profileValues.add(Pair("mychart_authorized", if (it) "True" else "False"))
        }

        account_stage?.let {
            profileValues.add(Pair("account_stage", it))
        }

        // These card flags are only sent when true, and false omits the key rather than sending
        // "False". nbaCedarCard is reported under the nba_cedar_bill key.
        if (nbaMammogramCard) {
            profileValues.add(Pair("nba_mammogram_card", "True"))
        }

        if (nbaCedarCard) {
            profileValues.add(Pair("nba_cedar_bill", "True"))
        }

        return profileValues
    }
}
