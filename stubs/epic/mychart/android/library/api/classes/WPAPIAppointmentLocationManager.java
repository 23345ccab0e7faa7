// Stand-in for the Epic MyChart SDK (WPAPIAppointmentLocationManager): keeps the listener an appointment arrival check-in tells.
package epic.mychart.android.library.api.classes;

import epic.mychart.android.library.api.interfaces.listeners.IWPAppointmentArrivalCheckInListener;

public final class WPAPIAppointmentLocationManager {
    private WPAPIAppointmentLocationManager() {}

    public static void setAppointmentArrivalCheckInListener(IWPAppointmentArrivalCheckInListener listener) {
        MyChartSession.checkInListener = listener;
    }

    public static IWPAppointmentArrivalCheckInListener getAppointmentArrivalCheckInListener() {
        return MyChartSession.checkInListener;
    }
}
