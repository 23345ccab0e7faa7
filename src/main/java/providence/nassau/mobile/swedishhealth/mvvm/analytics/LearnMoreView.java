/*
 * A fixed analytics view record for the Learn More screen.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics;

import com.bradavel.analytics.types.AnalyticView;

public final class LearnMoreView extends AnalyticView {
    public LearnMoreView(){super("Learn More", "Learn More", "view");}
}
