/*
 * Builds the navigation requests that the app's screens hand to the Navigation component: each
 * factory in the companion object returns a NavDirections pairing an action id from R.id with that
 * destination's arguments. Destinations that take arguments get a data class whose arguments
 * getter copies its fields into a Bundle under fixed string keys. Destinations without arguments
 * use ActionOnlyNavDirections. The private constructor means Directions itself is never
 * instantiated; callers use only its nested classes and companion functions.
 */
package providence.nassau.mobile.swedishhealth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class Directions private constructor() {


    data class ToWebViewFragment(
        val title: kotlin.String,
        val url: kotlin.String,
        val showBottomBar: kotlin.Boolean,
        val confirmOnExit: kotlin.Boolean,
        val dismissToolbarOnClose: kotlin.Boolean
    ) : NavDirections {
        override val actionId: kotlin.Int = R.id.ToWebViewFragment
        /**
         * Built anew from the current fields on every read. Each key string must match the
         * argument name the receiving destination reads, so renaming a key here alone breaks that
         * screen's lookup.
         */
        override val arguments: android.os.Bundle
            get() = android.os.Bundle()
                .apply {
                    putString("title", this@ToWebViewFragment.title)
                    putString("url", this@ToWebViewFragment.url)
                    putBoolean("showBottomBar", this@ToWebViewFragment.showBottomBar)
                    putBoolean("confirmOnExit", this@ToWebViewFragment.confirmOnExit)
                    putBoolean("dismissToolbarOnClose",
                 this@ToWebViewFragment.dismissToolbarOnClose)

                }
    }

    data class ToPriceEstimateScreenFragment(
        val estimateId: kotlin.String
    ) : NavDirections {
        override val actionId: kotlin.Int = R.id.ToPriceEstimateScreenFragment
        override val arguments: android.os.Bundle
            get() = android.os.Bundle()
                .apply {
                    putString("estimateId", this@ToPriceEstimateScreenFragment.estimateId)

                }
    }

    /**
     * Takes url before title, the reverse of ToWebViewFragment, so positional calls must follow
     * this order.
     */
    data class ToGraceWebViewFragment(
        val url: kotlin.String,
        val title: kotlin.String,
        val dismissToolbarOnClose: kotlin.Boolean
    ) : NavDirections {
        override val actionId: kotlin.Int = R.id.ToGraceWebViewFragment
        override val arguments: android.os.Bundle
            get() = android.os.Bundle()
                .apply {
                    putString("url", this@ToGraceWebViewFragment.url)
                    putString("title", this@ToGraceWebViewFragment.title)
                    putBoolean("dismissToolbarOnClose",
                 this@ToGraceWebViewFragment.dismissToolbarOnClose)

                }
    }

    /**
     * Uses action id ToInitWelcomeFragment. Because showECV defaults to false,
     * InitWelcomeFragment() writes showECV=false into the bundle rather than leaving the key out.
     */
    data class InitWelcomeFragment(
        val showECV: kotlin.Boolean = false
    ) : NavDirections {
        override val actionId: kotlin.Int = R.id.ToInitWelcomeFragment
        override val arguments: android.os.Bundle
            get() = android.os.Bundle()
                .apply {
                    putBoolean("showECV", this@InitWelcomeFragment.showECV)

                }
    }

    data class InitLockScreenFragment(
        val showECV: kotlin.Boolean = false
    ) : NavDirections {
        override val actionId: kotlin.Int = R.id.ToInitLockScreenFragment
        override val arguments: android.os.Bundle
            get() = android.os.Bundle()
                .apply {
                    putBoolean("showECV", this@InitLockScreenFragment.showECV)

                }
    }

    companion object {
        /**
         * Only title and url are required: toWebView("Help", url) yields showBottomBar,
         * confirmOnExit and dismissToolbarOnClose all false.
         */
        fun toWebView(
            title: kotlin.String,
            url: kotlin.String,
            showBottomBar: kotlin.Boolean = false,
            confirmOnExit: kotlin.Boolean = false,
            dismissToolbarOnClose: kotlin.Boolean = false
        ): NavDirections =
                ToWebViewFragment(
            title, url, showBottomBar, confirmOnExit, dismissToolbarOnClose
        )

        /**
         * Action-only directions carry no arguments, so the consent destination is reached with an
         * empty bundle.
         */
        fun toConsentScreen(): NavDirections = ActionOnlyNavDirections(R.id.ToConsentScreenFragment)

        fun toStartScreen(): NavDirections = ActionOnlyNavDirections(R.id.ToStartScreenFragment)

        fun toPriceEstimateScreen(estimateId: kotlin.String): NavDirections =
                ToPriceEstimateScreenFragment(
            estimateId
        )

        fun toGraceWebView(
            url: kotlin.String,
            title: kotlin.String,
            dismissToolbarOnClose: kotlin.Boolean
        ): NavDirections = ToGraceWebViewFragment(url, title, dismissToolbarOnClose)

        fun toHelpScreen(): NavDirections = ActionOnlyNavDirections(R.id.ToHelpScreenFragment)

        fun toInitWelcome(showECV: kotlin.Boolean = false): NavDirections = InitWelcomeFragment(showECV)

        fun toInitLockScreen(showECV: kotlin.Boolean = false): NavDirections = InitLockScreenFragment(
            showECV)
    }
}
