/*
 * Shows the brand-named privacy disclosure as a list of title and body pairs and asks the user to
 * accept it. Accepting stores a flag in the secure cache and closes the screen; pressing back
 * instead ends the app's tasks and its process. Both showing and accepting are logged with a
 * source label, which depends on whether the user is linked to MyChart or signed in.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.disclosure

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.BrandConfig
import com.bradavel.praia_sdk_android.util.DividerItemDecoration
import org.koin.android.ext.android.inject
import providence.nassau.mobile.swedishhealth.EdgeToEdgeThemedActivity
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.analytics.DisclosureEvent
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import kotlin.system.exitProcess

class DisclosureActivity : EdgeToEdgeThemedActivity() {
    private val cache: SecureCache by inject()
    val analyticClient: AnalyticClient by inject()
    private val services: AuthService by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disclosure)

        val title = findViewById<TextView?>(R.id.title)
        val list = findViewById<RecyclerView>(R.id.disclosure_list)
        val brandConfig: BrandConfig? =SwedishHealthApplication.instance.brandConfig

        // Falls back to the app name when there is no brand config or no brand name.
        val brandName= brandConfig?.brandName?:getString(R.string.app_name)

        title?.text =  resources.getString(R.string.disclosure_title,brandName )

        list.layoutManager = LinearLayoutManager(this)
        // Titles and bodies are parallel string arrays that are passed to the adapter together.
        val titles = list!!.context.resources
            .getStringArray(R.array.disclosure_titles)
        val bodies = list.context.resources
            .getStringArray(R.array.disclosure_bodies)

        list.adapter = DisclosureAdapter(this,brandName ,titles,bodies)
        list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Linked or signed-in users are logged as coming from the lock screen; everyone else is
        // logged as coming from welcome.
        if (services.isMyChartLinked() || services.isSignedIn()){
            analyticClient.log(data = DisclosureEvent.PrivacyPolicyShown("Lock screen"))
        }else{
            analyticClient.log(data = DisclosureEvent.PrivacyPolicyShown("Welcome"))
        }
        findViewById<Button>(R.id.accept_cta).setOnClickListener(this::onAcceptClicked)
    }

    override fun onResume() {
        super.onResume()

        // Cleared on every resume, so screen capture is allowed while this screen is in front.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    fun onAcceptClicked(v: View) {
        // Stored before finishing, so the acceptance persists even though the screen closes right
        // after.
        cache.putBoolean("DISCLOSURE_DIALOG_KEY", true)

        if (services.isMyChartLinked() || services.isSignedIn()) {
            analyticClient.log(data = DisclosureEvent.PrivacyPolicyAccepted("Lock screen"))
        } else {
            analyticClient.log(data = DisclosureEvent.PrivacyPolicyAccepted("Welcome"))
        }

        finish()
    }

    /**
     * Leaving this way never stores the acceptance flag.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()

        //this will kill the app.
        exitProcess(0)
    }

    companion object
}
