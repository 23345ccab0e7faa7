package providence.nassau.mobile.swedishhealth.mvvm.ui.outage;

/**
 * Base class for an outage mode that we will display to the end user.
 */
public abstract class OutageBase {


}
