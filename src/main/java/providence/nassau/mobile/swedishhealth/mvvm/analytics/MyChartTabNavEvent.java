/*
 * A fixed analytics touch event; every instance carries the same MyChart homepage labels, so an
 * instance holds no per-click data.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics;

import com.bradavel.analytics.types.AnalyticEvent;
import com.bradavel.analytics.types.EventAction;

// Event - MyChart - Tab Nav Click
public final class MyChartTabNavEvent extends AnalyticEvent {
    public MyChartTabNavEvent(){
        super("MyChart - Homepage",
                "MyChart - Homepage",
                "MyChart - Tab Nav Click",
                EventAction.Touch.getValue());
    }
}
