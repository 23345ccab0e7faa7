/*
 * Hosts the MyChart activation screen: onCreate inflates the layout, places a
 * MyChartActivationFragment in the container view and colors the toolbar from the application's
 * colors. It acts as the FragmentHost for that SDK, giving itself as the activity and no fragment,
 * and it is also the MyChart login listener. Activity results from login flows go to the
 * MyChartAuthenticator fetched from Koin. The login-listener overload first hands the returned
 * deep link to PushNotificationService.
 */
package providence.nassau.mobile.swedishhealth.mvvm.tabviews

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors
import com.bradavel.praia_sdk_android.ui.mychart.activation.MyChartActivationFragment
import epic.mychart.android.library.api.interfaces.IWPDeepLink
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLoginListener
import org.koin.android.ext.android.get
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.ThemedActivity
import providence.nassau.mobile.swedishhealth.databinding.BxMychartLandingLayoutBinding
import providence.nassau.mobile.swedishhealth.mvvm.pushnotifications.PushNotificationService

class MyChartLandingActivity : ThemedActivity(), IWPOnLoginListener,
    com.bradavel.praia_sdk_android.FragmentHost {
    private lateinit var binding: BxMychartLandingLayoutBinding

    override fun getFragmentActivity(): FragmentActivity {
        return this
    }

    /**
     * Always null: this host offers only the activity from getFragmentActivity and no enclosing
     * fragment.
     */
    override fun getFragment(): Fragment? {
        return null
    }

    fun setToolbarTitle(title: String) {
        binding.titleView.text = title
    }

    fun showNavIcon(show: Boolean) {
        binding.navIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = BxMychartLandingLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MyChartActivationFragment())
                .commit()
        } catch (ex: Exception) {
            // Failures while inflating or committing the fragment are logged rather than rethrown,
            // so the activity stays open. The message text comes from the Koin-provided Context.
            LogManager.getInstance()
                .error(ex, get<Context>().getString(R.string.fatal_error), logCategory = "MyChart")
        }
        // Runs outside the try, so it is attempted even after a failure above. If binding was
        // never assigned, the access throws and setupToolbar's own catch logs it.
        setupToolbar()
    }

    fun setupToolbar() {
        try {
            val application = application as SwedishHealthApplication
            val colors: Colors? = application.getColors()
            // A null Colors or titleBarColor, or a string that parseColor rejects, throws here.
            // The catch then also skips the nav icon listener on the next line.
            binding.toolbar.setBackgroundColor(Color.parseColor(colors?.titleBarColor))
            binding.navIcon.setOnClickListener() { onBackClicked(view = it) }
        } catch (e: Exception) {
            LogManager.getInstance().info("MyChartLandingActivity:setupToolbar. The activity toolbar color could not be set properly.")
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!this.isDestroyed) {
            // Only request code 9876 is passed to MyChartAuthenticator, and results that arrive
            // after the activity is destroyed are dropped.
            if (requestCode == 9876) get<com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator>().onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        iwpDeepLink: IWPDeepLink?
    ) {
        val pushNotificationService: PushNotificationService = get<PushNotificationService>()
        // The deep link is stored before the authenticator runs, and this path forwards every
        // request code without the 9876 filter.
        pushNotificationService.deepLink = iwpDeepLink
        get<com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator>().onActivityResult(requestCode, resultCode, data)
    }
}
