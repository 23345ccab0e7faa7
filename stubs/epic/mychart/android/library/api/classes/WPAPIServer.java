// Stand-in for the Epic MyChart SDK (WPAPIServer): the Interconnect server the SDK talks to and the organization on it.
package epic.mychart.android.library.api.classes;

public final class WPAPIServer {
    private WPAPIServer() {}

    public static void setInterconnectUrl(String url) {
        MyChartSession.interconnectUrl = url;
    }

    public static void setInterconnectOrgId(String orgId) {
        MyChartSession.interconnectOrgId = orgId;
    }

    public static String getInterconnectUrl() {
        return MyChartSession.interconnectUrl;
    }

    public static String getInterconnectOrgId() {
        return MyChartSession.interconnectOrgId;
    }
}
