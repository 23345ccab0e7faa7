// Stand-in for the Epic MyChart SDK (WPAPIPersonManager): the persons of the signed-in account and which one the app acts for.
package epic.mychart.android.library.api.classes;

import android.content.Context;
import epic.mychart.android.library.api.interfaces.IWPPerson;
import java.util.List;

public final class WPAPIPersonManager {
    private WPAPIPersonManager() {}

    public static IWPPerson getCurrentPerson() {
        synchronized (MyChartSession.class) {
            return MyChartSession.currentPerson;
        }
    }

    /** Null when nobody is signed in. */
    public static List<IWPPerson> getPersonList() {
        return MyChartSession.personList();
    }

    /** Only a person of the signed-in account can become the current one. */
    public static boolean setCurrentPerson(Context context, IWPPerson person) {
        synchronized (MyChartSession.class) {
            if (!MyChartSession.persons.contains(person)) {
                return false;
            }
            MyChartSession.currentPerson = person;
            return true;
        }
    }
}
