/*
 * Shows the wellness content feed screen. On creation it logs a wellness homepage view, inflates
 * the layout, places a ContentFeedWebViewFragment in feed_container and tints the toolbar with the
 * injected title bar color. The status bar color is applied separately by ThemedActivity on every
 * resume.
 */
package providence.nassau.mobile.swedishhealth.mvvm

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.ui.wellness.ContentFeedWebViewFragment

import org.koin.android.ext.android.inject

import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.ThemedActivity
import providence.nassau.mobile.swedishhealth.mvvm.analytics.HomepageView

class BlogsLandingActivity:ThemedActivity() {

    private val analyticClient: AnalyticClient by inject()
    private val appModel: DashboardColorsProvider by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticClient.log(HomepageView.WellnessHomepageView())
        setContentView(R.layout.activity_blog_fragment)


        // replace removes any fragment already in feed_container, so a recreated activity whose
        // old fragment was restored does not end up with a second feed stacked over the first.
        supportFragmentManager.beginTransaction().replace(R.id.feed_container, ContentFeedWebViewFragment()).commit()
        val toolbar = findViewById<View>(R.id.toolbar)
        // A null or malformed titleBarColor leaves the toolbar with its default background.
        appModel.getColors()?.titleBarColor?.let { colorText ->
            try {
                toolbar.setBackgroundColor(Color.parseColor(colorText))
            } catch (e: RuntimeException) {
            }
        }
    }

}
