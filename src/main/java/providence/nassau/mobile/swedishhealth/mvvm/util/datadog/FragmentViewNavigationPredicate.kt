/*
 * Picks the name that Datadog records for each fragment view and, while doing so, logs an
 * analytics event for each recognised screen. accept lets every fragment through, and getViewName
 * hands each one to resolveFragmentName. For a MyChartWebViewFragment, resolveFragmentName
 * installs a new manager, registers the web view's hosts for tracking and switches on args.mode.
 * Fragments of any other type, and unknown modes, fall through to substring matches on the class's
 * qualified name. The messaging modes can raise a photos and media disclosure dialog whose answer
 * is kept in a lazily created secure cache, and the homepage adds back handlers that switch the
 * tab bar to Home.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.datadog

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.datadog.android.rum.tracking.ComponentPredicate
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import org.prilenex.datadog.DatadogService
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.logging.LogManager
import org.prilenex.praia.R
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.analytics.DisclosureEvent
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEvent
import providence.nassau.mobile.swedishhealth.mvvm.util.apptentive.ApptentiveEventTracker
import java.net.URL

/**
 * dataDogService is only read inside trackWebViewHosts, so the service is resolved the first time
 * a web view fragment with a non-null webView is named.
 */
class FragmentViewNavigationPredicate(
    val analyticClient: AnalyticClient,
    private val apptentiveService: ApptentiveEventTracker,
    private val tabSelector: TabBarController,
    private val dataDogService: Lazy<DatadogService>
) : ComponentPredicate<Fragment> {

    companion object {

        /**
         * The stored value is the localized allow or decline string itself, so reads must compare
         * against the same string resources.
         */
        private const val PHOTOS_MEDIA_PROMINENT_DISCLOSURE_KEY = "PhotosAndMediaProminentDisclosureResponse"

        /**
         * The !! throws NullPointerException if PraiaSdk has no cache store. Because this is only
         * reached through cacheLazy, the failure shows up at the first read of cacheService, not
         * when the predicate is constructed.
         */
        private fun createCacheService(): SecureCache {
            return PraiaSdk.getCacheStore()!!
        }
    }

    /**
     * Creation is deferred until the disclosure check or a dialog callback first touches
     * cacheService.
     */
    private val cacheLazy: Lazy<SecureCache> = lazy {
        createCacheService()
    }

    /**
     * Runs when the dialog's allow button is pressed. Storing the allow string is what makes later
     * messaging visits skip the dialog.
     */
    private fun onPhotosMediaAllowed(uncoveredFragment: Fragment) {
        cacheService.putString(
            PHOTOS_MEDIA_PROMINENT_DISCLOSURE_KEY,
            uncoveredFragment.getString(R.string.provaccess_allow)
        )

        analyticClient.log(
            DisclosureEvent.PhotosMediaDisclosure(
                DisclosureEvent.DisclosureResponse.ALLOW
            )
        )

        LogManager.getInstance()
            .info("FragmentViewNavigationPredicate: PHOTOS_AND_MEDIA Prominent Disclosure Allowed by the consumer.")
    }

    /**
     * Runs when the dialog's decline button is pressed. The decline string is stored, but the
     * check in resolveFragmentName only skips the dialog on a stored allow, so it appears again
     * next time. The method then backs out of the screen through the activity. It is only ever
     * handed the MyChartWebViewFragment from resolveFragmentName, which is why the cast below
     * holds.
     */
    private fun onPhotosMediaDenied(uncoveredFragment: Fragment) {
        cacheService.putString(
            PHOTOS_MEDIA_PROMINENT_DISCLOSURE_KEY,
            uncoveredFragment.getString(R.string.provaccess_decline)
        )

        analyticClient.log(
            DisclosureEvent.PhotosMediaDisclosure(
                DisclosureEvent.DisclosureResponse.DENY
            )
        )

        LogManager.getInstance()
            .info("FragmentViewNavigationPredicate: PHOTOS_AND_MEDIA_PROMINENT Prominent Disclosure Denied by the consumer.")

        (uncoveredFragment as MyChartWebViewFragment).activity?.onBackPressed()
    }

    private fun trackWebViewHosts(webViewFragment: MyChartWebViewFragment) {
        val staticHosts = webViewFragment.resources.getStringArray(org.prilenex.praia.R.array.webview_hosts)
            .map {
                URL(it).host
            }

        // The two fixed hosts are added whatever the resource array contains.
        val hosts = staticHosts + "contentfeed.uat.example" + "contentfeed.example"

        // If the fragment has no webView yet, nothing is registered and the Datadog service is not
        // resolved.
        webViewFragment.webView?.let {
            dataDogService.value.addWebViewTracking(
                it,
                hosts.toList(),
            )
        }
    }

    override fun accept(component: Fragment): Boolean {
        return true
    }

    /**
     * The result is null when the fragment class has no canonical name, as with anonymous or local
     * classes.
     */
    override fun getViewName(component: Fragment): String? {
        return resolveFragmentName(component)
    }

    /**
     * This property must stay below cacheLazy, because property initializers run in declaration
     * order. Moved above it, the delegate would read a cacheLazy that is not yet set.
     */
    val cacheService: SecureCache by cacheLazy

    /**
     * Every call repeats its side effects: the analytics event is logged again, the web view
     * manager is replaced, hosts are re-registered and, for the homepage, another pair of back
     * handlers is added.
     */
    @Suppress("NAME_SHADOWING")
    fun resolveFragmentName(fragment: Fragment): String? {

        LogManager.getInstance()
            .debug("FragmentViewNavigationPredicate: Current fragment opened is = ${fragment.javaClass.canonicalName}")
        fragment.let {
            if (it is MyChartWebViewFragment) {
                val localCopyFragment: MyChartWebViewFragment = it

                // Each resolution assigns a fresh manager, replacing whatever overrideManager held
                // before.
                val myChartWebViewFragmentManagerApp = MyChartWebViewFragmentManagerApp()
                it.overrideManager = myChartWebViewFragmentManagerApp

                trackWebViewHosts(it)

                // Modes are matched as exact, case-sensitive strings, so "questionnaires" in lower
                // case would fall to the class-name matching.
                when (localCopyFragment.args.mode) {
                    "conversation", "commcenter" -> {
                        analyticClient.log(MyChartAnalyticEvent.Messages(), AnalyticDestination.CEP_AND_CUSTOMER)

                        if (KoinManager.isProminentDisclosureShown) {

                            // A missing entry defaults to the decline string, so both "never
                            // asked" and "declined" show the dialog; only a stored allow
                            // suppresses it.
                            if (cacheService.getString(
                                    PHOTOS_MEDIA_PROMINENT_DISCLOSURE_KEY,
                                    fragment.getString(R.string.provaccess_decline)
                                ) != fragment.getString(R.string.provaccess_allow)
                            ) {
                                // No dialog is shown when the fragment has no activity.
                                localCopyFragment.activity?.let { fragActivity ->
                                    fragActivity.showMaterialDialog(
                                        fragment.getString(
                                            R.string.request_access_to_photos_title_raw,
                                            KoinManager.brandName
                                        ),
                                        null,
                                        fragment.getString(R.string.provaccess_allow),
                                        { onPhotosMediaAllowed(fragment) },
                                        fragment.getString(R.string.provaccess_decline),
                                        { onPhotosMediaDenied(fragment) },
                                        false
                                    )
                                }
                            }
                        } else {
                            LogManager.getInstance()
                                .info("FragmentViewNavigationPredicate: Prominent Disclosure Dialogs were suppressed in the code.")
                        }

                        // The name is returned at once. The dialog's callbacks run later, after
                        // the user answers.
                        return it.javaClass.canonicalName
                    }

                    "Questionnaires" -> {
                        analyticClient.log(
                            MyChartAnalyticEvent.Questionnaires(),
                            AnalyticDestination.CEP_AND_CUSTOMER
                        )
                        return it.javaClass.canonicalName
                    }

                    "documents" -> {
                        analyticClient.log(MyChartAnalyticEvent.DocumentCenter(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return it.javaClass.canonicalName
                    }

                    "upcomingorders" -> {
                        analyticClient.log(
                            MyChartAnalyticEvent.UpcomingTestsAndProcedures(),
                            AnalyticDestination.CEP_AND_CUSTOMER
                        )
                        return it.javaClass.canonicalName
                    }

                    "preventivecare" -> {
                        analyticClient.log(MyChartAnalyticEvent.PreventiveCare(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return it.javaClass.canonicalName
                    }

                    else -> {
                        // Unknown modes are resolved by the fragment's class name below
                    }
                }
            }

            // Unknown modes and all other fragments end up here. The first substring that matches
            // wins, so the order of the branches matters: a name containing both "homepage" and
            // "appointments" counts as homepage. Matching is case-sensitive.
            return it.javaClass.canonicalName?.let { fragmentFQName ->

                when {
                    fragmentFQName.contains("homepage") -> {
                        analyticClient.log(MyChartAnalyticEvent.Homepage(), AnalyticDestination.CEP_AND_CUSTOMER)
                        apptentiveService.engage(ApptentiveEvent.MyChart)
                        // The handlers are added on every homepage resolution, not once.
                        registerBackHandler(fragment)

                        return fragmentFQName
                    }

                    fragmentFQName.contains("testresults") -> {
                        analyticClient.log(MyChartAnalyticEvent.TestResults(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return fragmentFQName
                    }

                    fragmentFQName.contains("appointments") -> {
                        analyticClient.log(MyChartAnalyticEvent.Appointments(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return fragmentFQName
                    }

                    fragmentFQName.contains("personalize") -> {
                        analyticClient.log(MyChartAnalyticEvent.Personalize(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return fragmentFQName
                    }

                    fragmentFQName.contains("ProviderListFragment") -> {
                        analyticClient.log(MyChartAnalyticEvent.CareTeam(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return fragmentFQName
                    }

                    fragmentFQName.contains("infectioncontrol") -> {
                        analyticClient.log(MyChartAnalyticEvent.Covid19(), AnalyticDestination.CEP_AND_CUSTOMER)
                        return fragmentFQName
                    }

                    fragmentFQName.contains("ShareEverywhereFragment") -> {
                        // This branch has no early return and reaches the same result through the
                        // final line.
                        analyticClient.log(MyChartAnalyticEvent.ShareEverywhere(), AnalyticDestination.CEP_AND_CUSTOMER)
                    }
                }

                // Names that match no branch are returned unchanged, with no event logged.
                fragmentFQName
            }
        }
    }

    /**
     * Back presses from both the AndroidX dispatcher and, on API 33 and up, the platform
     * dispatcher switch the tab bar to Home. viewLifecycleOwner throws IllegalStateException if
     * the fragment's view has not been created. The AndroidX callback is removed automatically
     * once that view lifecycle is destroyed.
     */
    private fun registerBackHandler(fragment: Fragment) {
        fragment.activity?.onBackPressedDispatcher?.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    tabSelector.setMenus(TabBarMenus.Home)
                }
            }
        )

        // The platform dispatcher only exists from Tiramisu onward, so older devices rely solely
        // on the AndroidX callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val activity = fragment.activity
            val backInvokedCallback = OnBackInvokedCallback {
                tabSelector.setMenus(TabBarMenus.Home)
            }
            activity?.onBackInvokedDispatcher?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                backInvokedCallback
            )
            // The platform callback is not tied to a lifecycle, so this observer unregisters it
            // when the fragment's view is destroyed. Without it the activity would keep switching
            // tabs for a view that no longer exists.
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(backInvokedCallback)
                }
            })
        }
    }
}
