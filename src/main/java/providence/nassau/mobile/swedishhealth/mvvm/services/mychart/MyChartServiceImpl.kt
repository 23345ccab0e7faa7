/*
 * Adapts the MyChart SDK's static WPAPI classes to the app's MyChartApi and MyChartCallback
 * contracts. Person data is read from WPAPIPersonManager on every access rather than cached, so
 * each check sees the SDK's current selection. fetchSession wraps the callback-based FDI link
 * request in an RxJava Single, and the SDK listener settles its emitter. onAuthCodeReceived
 * switches the tab bar to MyChart first and then, after a short main-thread delay, launches the
 * SDK activity. Availability checks combine SDK access results with the injected authenticator's
 * login state.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.mychart

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.mychart.api.FdiInfo
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import epic.mychart.android.library.api.classes.WPAPIActivity
import epic.mychart.android.library.api.classes.WPAPIError
import epic.mychart.android.library.api.classes.WPAPIFDILink
import epic.mychart.android.library.api.classes.WPAPIHomepage
import epic.mychart.android.library.api.classes.WPAPIPersonManager
import epic.mychart.android.library.api.enums.WPAPIAccessResult
import epic.mychart.android.library.api.enums.WPAPIActivityIdentifier
import epic.mychart.android.library.api.interfaces.IWPPerson
import epic.mychart.android.library.api.interfaces.listeners.IWPFDILinkListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.featureflag.enums.FeatureFlag
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.pushnotifications.PushNotificationService
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartCallback

/**
 * Mychart api implementation.
 *
 * Wrapper of mychart sdk activity.
 *
 * @param appContext app/activity context
 */
@Suppress("DEPRECATION")
internal class MyChartServiceImpl(val appContext: Context,
                         val pushNotificationService: PushNotificationService
) : MyChartApi,
    MyChartCallback,
    KoinComponent {

    private val authService by inject<MyChartAuthenticator>()
    private val navigator by inject<TabBarController>()
    private val featureFlagService by inject<FeatureFlagService>()

    private val currentPerson: IWPPerson?
        get() = WPAPIPersonManager.getCurrentPerson()

    /**
     * An absent list becomes empty, so getVersion yields 0 and setRequestCode ignores every index.
     */
    private val personList: List<IWPPerson>
        get() = WPAPIPersonManager.getPersonList() ?: ArrayList()

    private fun requestFdiLink(
        context: Context,
        fdiId: String,
        externalBrowserEnabled: Boolean,
        emitter: SingleEmitter<FdiInfo>
    ) {
        // Null when there is no current person, which fails the request below without calling the
        // SDK.
        val requestedPerson = currentPerson?.asPatient()
        if (requestedPerson != null) {
            WPAPIFDILink.getUrlString(
                context,
                requestedPerson,
                fdiId,
                HashMap(),
                object : IWPFDILinkListener {
                    // The SDK exception becomes the cause of the Single's error.
                    override fun didFailToGetUrl(error: WPAPIError) {
                        emitter.onError(Throwable(error.exception))
                    }

                    override fun didGetUrlString(url: String) {
                        emitter.onSuccess(FdiInfo(url, externalBrowserEnabled))
                    }
                }
            )
        } else {
            emitter.onError(Throwable("MyChartApiImpl: generateFDILink " +
                    "failed, no patient found"
            ))
        }
    }

    private fun openMyChartActivity(url: String, service: MyChartServiceImpl) {
        // A null intent from the SDK means nothing is launched.
        val intent = WPAPIActivity.makeIntentForActivity(url, service.appContext)
        if (intent != null) {
            // Starts in a new task that is kept out of recents and off the history stack once the
            // user leaves it.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        or Intent.FLAG_ACTIVITY_NO_HISTORY
            )
           // Launched from the current activity; with none available the launch is silently
           // dropped.
           val activity = SwedishHealthApplication.instance.currentActivity
            activity?.startActivity(intent)
        }
    }

    override fun onAuthCodeReceived(authCode: String?) {
        if (authCode != null) {
            // During a MyChart outage the tab is still selected but the activity is never opened.
            if (featureFlagService.getBooleanFeatureFlag(FeatureFlag.OutageMyChart)) {
                navigator.setMenus(TabBarMenus.MyChart)
                return
            }
            navigator.setMenus(TabBarMenus.MyChart)
            // delay the opening of activity to allow for completion of navigation
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The auth code is handed to the SDK as the activity URL.
                    openMyChartActivity(authCode,this)
                },
                500
            )
        }
    }

    override fun isAvailable():Boolean {
        // False with no current person, since isValidUrl requires one.
        return (isValidUrl(WPAPIActivityIdentifier.Messages().deepLinkUrl()) && authService.isLoggedIn())
    }

    override fun getVersion(): Int {
        // Counts linked persons; for example, 3 persons give 3.
        return personList.size
    }

    override fun createLaunchIntent(context: Context): Intent {
        return WPAPIHomepage.makeHomepageIntent(context, pushNotificationService.deepLink)
    }

    override fun setRequestCode(id: Int) {
        // The id is an index into personList; for example, id 5 with two persons finds nothing and
        // leaves the current person unchanged.
        val person = personList.getOrNull(id)
        if (person != null) {
            WPAPIPersonManager.setCurrentPerson(appContext, person)
        }
    }

    override fun isEnabled(): Boolean {
        // Unlike isAvailable, this checks homepage access, which takes no person argument.
        return WPAPIHomepage.accessResultForHomepage(
        ) == WPAPIAccessResult.ACCESS_ALLOWED
                && authService.isLoggedIn()
    }

    override fun fetchSession(fdiID: String, context: Context,
                              externalBrowserEnabled: Boolean): Single<FdiInfo> {
        // The lambda runs once per subscription, so each subscriber triggers a fresh SDK link
        // request.
        return Single.create<FdiInfo> { emitter ->
            requestFdiLink(context, fdiID, externalBrowserEnabled, emitter)
        }.subscribeOnIoSingle()
    }

    override fun isValidUrl(url: String?): Boolean {
        // A null url gives false; a null current person makes the let yield null, which never
        // equals ACCESS_ALLOWED.
        return (url != null && currentPerson?.let { WPAPIActivity.accessResultForActivity(
            url,
            it
        )} == WPAPIAccessResult.ACCESS_ALLOWED)
    }
}
