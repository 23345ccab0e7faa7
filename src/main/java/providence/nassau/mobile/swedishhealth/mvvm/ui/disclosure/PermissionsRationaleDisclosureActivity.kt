/*
 * Shows the same brand-named disclosure list as the privacy screen, plus a terms-of-use line that
 * opens the configured terms URL through an ACTION_VIEW intent. The screen can be reached through
 * health-permission rationale intents, and when it is launched that way the opened page is kept
 * out of history. Pressing back ends the app's tasks and then the process, just as on the privacy
 * disclosure.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.disclosure

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.BrandConfig
import com.bradavel.praia_sdk_android.util.DividerItemDecoration
import org.koin.android.ext.android.inject
import providence.nassau.mobile.swedishhealth.EdgeToEdgeThemedActivity
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import kotlin.system.exitProcess

class PermissionsRationaleDisclosureActivity : EdgeToEdgeThemedActivity() {
    private val appConfig : AppConfiguration  by inject()
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions_disclosure)

        val title = findViewById<TextView?>(R.id.title)
        val list = findViewById<RecyclerView>(R.id.disclosure_list)
        val brandConfig: BrandConfig? =SwedishHealthApplication.instance.brandConfig

        val brandName= brandConfig?.brandName?:getString(R.string.app_name)

        title?.text =  resources.getString(R.string.disclosure_title,brandName )

        list.layoutManager = LinearLayoutManager(this)
        val titles = list!!.context.resources
            .getStringArray(R.array.disclosure_titles)
        val bodies = list.context.resources
            .getStringArray(R.array.disclosure_bodies)

        list.adapter = DisclosureAdapter(this,brandName ,titles,bodies)
        list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))


        val termsText = findViewById<TextView>(R.id.terms_of_use)
        // The span's own click does nothing; it only styles the text, and taps reach
        // onTermsClicked through the view's click listener set below.
        val ssblue: CharacterStyle = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //no-op.
            }
        }

        val termsDisclosureText = getString(R.string.terms_of_use_disclosure)

        val termsSpan = SpannableString(termsDisclosureText)
        // Set the span to the desired substring
        termsSpan.setSpan(ssblue, 0, termsDisclosureText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
        termsText.text = termsSpan
        termsText.setOnClickListener(this::onTermsClicked)

    }

    /**
     * && binds tighter than ||, so this returns true for the platform permission-usage action only
     * when it carries the health category, or for the androidx rationale action with any category.
     */
    fun isPermissionRationaleIntent(intent: Intent): Boolean {
        return  "android.intent.action.VIEW_PERMISSION_USAGE" == intent.action &&
                intent.hasCategory("android.intent.category.HEALTH_PERMISSIONS") ||
                "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE" == intent.action
    }

    override fun onResume() {
        super.onResume()

        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    fun onTermsClicked(v: View) {
       openTermsOfUse()
    }

    fun openTermsOfUse() {
        val termsOfUse = appConfig.fetchDisplayUrlConfigs().termsOfUse
        var url = termsOfUse
        if (!(termsOfUse.startsWith("http://") || termsOfUse.startsWith("https://"))) {
            url = "https://$termsOfUse"
        }
        openUrl(url)
    }

    fun openUrl(url: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Checks the intent that launched this activity, not the view intent built above.
        val intent = intent
        if (isPermissionRationaleIntent(intent)) {
            // With NO_HISTORY, the opened page leaves no entry in the back stack once the user
            // moves away from it.
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        startActivity(viewIntent)
    }

    /**
     * As on the privacy disclosure, back does not return to an earlier screen: finishAffinity
     * closes the task's activities before the process exits.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()

        //this will kill the app.
        exitProcess(0)
    }


}
