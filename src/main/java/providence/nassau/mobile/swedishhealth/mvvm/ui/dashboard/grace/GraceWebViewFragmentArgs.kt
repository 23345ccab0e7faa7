package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.grace

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * GraceWebViewFragment's arguments (normally generated from prov_app_nav_graph): url, title and
 * dismissToolbarOnClose as Directions.ToGraceWebViewFragment puts them, under the names the fragment reads.
 */
data class GraceWebViewFragmentArgs(
    val url: String,
    val title: String = "",
    /** dismissToolbarOnClose: withdraw the panel when the page closes. */
    val shouldClose: Boolean = false,
    /** Whether the toolbar shows over the page (no graph argument sets it: shown). */
    val isVisible: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GraceWebViewFragmentArgs {
            bundle.classLoader = GraceWebViewFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            return GraceWebViewFragmentArgs(
                url,
                bundle.getString("title") ?: "",
                bundle.getBoolean("dismissToolbarOnClose", false),
                bundle.getBoolean("isVisible", true),
            )
        }
    }
}
