// Stand-in for the Epic MyChart SDK: the state the SDK's API classes share (server settings, the signed-in persons, listeners).
package epic.mychart.android.library.api.classes;

import epic.mychart.android.library.api.interfaces.IWPPatient;
import epic.mychart.android.library.api.interfaces.IWPPerson;
import epic.mychart.android.library.api.interfaces.listeners.IWPAppointmentArrivalCheckInListener;
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLogoutListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MyChartSession {
    static String interconnectUrl;
    static String interconnectOrgId;
    static final List<IWPPerson> persons = new ArrayList<>();
    static IWPPerson currentPerson;
    static IWPOnLogoutListener logoutListener;
    static IWPAppointmentArrivalCheckInListener checkInListener;
    static boolean pushEnabled;

    private MyChartSession() {}

    static synchronized void signIn(String token) {
        persons.clear();
        currentPerson = new Patient(token);
        persons.add(currentPerson);
    }

    static synchronized void signOut() {
        persons.clear();
        currentPerson = null;
        pushEnabled = false;
    }

    static synchronized boolean isSignedIn() {
        return currentPerson != null;
    }

    static synchronized List<IWPPerson> personList() {
        return persons.isEmpty() ? null : Collections.unmodifiableList(new ArrayList<>(persons));
    }

    /** The account holder of a token login: a person who is also a patient. */
    static final class Patient implements IWPPatient {
        final String token;

        Patient(String token) {
            this.token = token;
        }

        @Override
        public IWPPatient asPatient() {
            return this;
        }
    }
}
