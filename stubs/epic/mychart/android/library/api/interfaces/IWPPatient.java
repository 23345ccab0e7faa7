// Stand-in for the Epic MyChart SDK (IWPPatient): a person seen as a patient, whose record an FDI link opens.
package epic.mychart.android.library.api.interfaces;

public interface IWPPatient extends IWPPerson {
}
