/*
 * A fixed analytics touch event; every instance carries the same Wellness homepage labels, so an
 * instance holds no per-click data.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics;

import com.bradavel.analytics.types.AnalyticEvent;
import com.bradavel.analytics.types.EventAction;

// Event - Wellness - Tab Nav Click
public final class WellnessTabNavEvent extends AnalyticEvent {
    public WellnessTabNavEvent(){
        super("Wellness - Homepage",
                "Wellness - Homepage",
                "Wellness - Tab Nav Click",
                EventAction.Touch.getValue());
    }
}
