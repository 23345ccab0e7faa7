// Stand-in for the Epic MyChart SDK (WPAPIFDILink): the URL of an FDI (external content) link for a patient of the signed-in account,
// on the Interconnect server set through WPAPIServer.
package epic.mychart.android.library.api.classes;

import android.content.Context;
import android.net.Uri;
import epic.mychart.android.library.api.interfaces.IWPPatient;
import epic.mychart.android.library.api.interfaces.listeners.IWPFDILinkListener;
import java.util.Map;

public final class WPAPIFDILink {
    private WPAPIFDILink() {}

    public static void getUrlString(Context context, IWPPatient patient, String fdiId, Map<String, String> parameters,
                                    IWPFDILinkListener listener) {
        String server = MyChartSession.interconnectUrl;
        synchronized (MyChartSession.class) {
            if (patient == null || !MyChartSession.persons.contains(patient)) {
                listener.didFailToGetUrl(new WPAPIError(new IllegalStateException("The patient is not signed in")));
                return;
            }
        }
        if (server == null || server.isEmpty() || fdiId == null || fdiId.isEmpty()) {
            listener.didFailToGetUrl(new WPAPIError(new IllegalArgumentException("No server or FDI id")));
            return;
        }
        Uri.Builder url = Uri.parse(server).buildUpon().appendPath("fdi").appendPath(fdiId);
        if (MyChartSession.interconnectOrgId != null) {
            url.appendQueryParameter("org", MyChartSession.interconnectOrgId);
        }
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                url.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        listener.didGetUrlString(url.build().toString());
    }
}
