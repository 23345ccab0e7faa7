/*
 * Marks the start of the sign-in-to-first-dashboard-cards interval. startMonitoring records the
 * wall-clock start time, opens a span from the global tracer when tracing is enabled, and logs
 * that the start was recorded.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account;

import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.util.GlobalTracer;

import org.prilenex.logging.LogManager;

public final class DashboardLoadTimeMonitor {
    public boolean active = true;
    public Long startTimeMillis;
    public final Tracer tracer = GlobalTracer.get();
    public final Tracer.SpanBuilder spanBuilder = tracer.buildSpan("sign_in_to_first_dashboard_cards");
    public Span span;
    public boolean tracingEnabled = true;

    public final void startMonitoring(){
        startTimeMillis = System.currentTimeMillis();
        // When tracingEnabled is false, span keeps its previous value, which is null before the
        // first start.
        if (tracingEnabled) {
            span = spanBuilder.start();
        }
        LogManager.Companion.getInstance().info("DashboardLoadTimeMonitor: StartTime recorded", null, java.util.Map.of(), new Object[0], "Unknown Category");
    }
}
