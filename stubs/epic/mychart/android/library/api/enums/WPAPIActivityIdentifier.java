// Stand-in for the Epic MyChart SDK (WPAPIActivityIdentifier): names a MyChart screen; each screen's deep link URL is
// "mychart://activity/<name>", which WPAPIActivity reads back.
package epic.mychart.android.library.api.enums;

public abstract class WPAPIActivityIdentifier {
    public static final String URL_PREFIX = "mychart://activity/";

    private final String name;

    protected WPAPIActivityIdentifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String deepLinkUrl() {
        return URL_PREFIX + name;
    }

    /** The screen a deep link URL names, or null when it names none. */
    public static String nameFromUrl(String url) {
        if (url == null || !url.startsWith(URL_PREFIX)) {
            return null;
        }
        String name = url.substring(URL_PREFIX.length());
        int end = name.indexOf('?');
        return end < 0 ? name : name.substring(0, end);
    }

    public static class Messages extends WPAPIActivityIdentifier { public Messages() { super("messages"); } }
    public static class TestResults extends WPAPIActivityIdentifier { public TestResults() { super("testresults"); } }
    public static class Scheduling extends WPAPIActivityIdentifier { public Scheduling() { super("scheduling"); } }
    public static class Questionnaires extends WPAPIActivityIdentifier { public Questionnaires() { super("questionnaires"); } }
    public static class PreventiveCare extends WPAPIActivityIdentifier { public PreventiveCare() { super("preventivecare"); } }
    public static class PremiumBilling extends WPAPIActivityIdentifier { public PremiumBilling() { super("premiumbilling"); } }
    public static class PersonalInformation extends WPAPIActivityIdentifier { public PersonalInformation() { super("personalinformation"); } }
    public static class PatientEstimates extends WPAPIActivityIdentifier { public PatientEstimates() { super("patientestimates"); } }
    public static class Medications extends WPAPIActivityIdentifier { public Medications() { super("medications"); } }
    public static class MedicalAdvice extends WPAPIActivityIdentifier { public MedicalAdvice() { super("medicaladvice"); } }
    public static class Letters extends WPAPIActivityIdentifier { public Letters() { super("letters"); } }
    public static class InsuranceCoverageDetails extends WPAPIActivityIdentifier { public InsuranceCoverageDetails() { super("insurancecoveragedetails"); } }
    public static class HealthSummary extends WPAPIActivityIdentifier { public HealthSummary() { super("healthsummary"); } }
    public static class DocumentHub extends WPAPIActivityIdentifier { public DocumentHub() { super("documenthub"); } }
    public static class BillingSummary extends WPAPIActivityIdentifier { public BillingSummary() { super("billingsummary"); } }
    public static class AppointmentList extends WPAPIActivityIdentifier { public AppointmentList() { super("appointmentlist"); } }
    public static class AccountSettings extends WPAPIActivityIdentifier { public AccountSettings() { super("accountsettings"); } }
}
