/*
 * Analytic view for the wellness homepage. Only nested subclasses can call the private
 * constructor.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticView

sealed class HomepageView private constructor(name: String, title: String) : AnalyticView(name, title) {

    class WellnessHomepageView: HomepageView(
        "Wellness - Homepage", "Wellness - Homepage"
    )
}
