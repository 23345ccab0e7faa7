/*
 * A fixed analytics touch event for a homepage tab-navigation click; every instance carries the
 * same three labels and the touch action.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics;

import com.bradavel.analytics.types.AnalyticEvent;
import com.bradavel.analytics.types.EventAction;

public final class HomepageTabNavEvent extends AnalyticEvent {
    public HomepageTabNavEvent(){
        super("Homepage",
                "Homepage",
                "Homepage - Tab Nav Click",
                EventAction.Touch.getValue());
    }
}
