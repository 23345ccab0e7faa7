// Stand-in for the Epic MyChart SDK (IWPFDILinkListener): answers an FDI link request with the URL or the error.
package epic.mychart.android.library.api.interfaces.listeners;

import epic.mychart.android.library.api.classes.WPAPIError;

public interface IWPFDILinkListener {
    void didGetUrlString(String url);

    void didFailToGetUrl(WPAPIError error);
}
