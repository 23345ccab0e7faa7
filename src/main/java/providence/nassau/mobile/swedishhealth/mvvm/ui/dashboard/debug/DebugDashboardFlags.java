/*
 * Mutable holder for two debug booleans, overlay display and mock data, both false until set. The
 * getters and setters read and write the public fields directly.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.debug;

// =============================================================================
// DEBUG DASHBOARD FLAGS
// =============================================================================

// Debug-only flags for dashboard UI overrides
public final class DebugDashboardFlags {

        /**
         * The field is public and also exposed through accessors, so either route changes the same
         * value.
         */
        public boolean showOverlay;

        public boolean mockData;

        public final boolean getShowOverlay() {
            return showOverlay;
        }

        public final boolean getMockData() {
            return mockData;
        }

        public final void setShowOverlay(boolean z) {
            showOverlay = z;
        }

        public final void setMockData(boolean z) {
            mockData = z;
        }
}
