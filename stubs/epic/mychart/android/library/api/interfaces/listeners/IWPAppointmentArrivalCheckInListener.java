// Stand-in for the Epic MyChart SDK (IWPAppointmentArrivalCheckInListener): told how an appointment arrival check-in ended.
package epic.mychart.android.library.api.interfaces.listeners;

import epic.mychart.android.library.api.enums.WPAPIAppointmentArrivalStatus;

public interface IWPAppointmentArrivalCheckInListener {
    void didFinishCheckInWorkflow(WPAPIAppointmentArrivalStatus status);

    /** The patient left the check-in before it ended (the app logs it). */
    default void didCancelCheckInWorkflow() {
    }
}
