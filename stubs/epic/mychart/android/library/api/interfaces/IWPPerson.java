// Stand-in for the Epic MyChart SDK (IWPPerson): a person the signed-in account may act for.
package epic.mychart.android.library.api.interfaces;

public interface IWPPerson {
    /** This person as a patient, or null when the person is not one. */
    IWPPatient asPatient();
}
