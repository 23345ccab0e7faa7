// Stand-in for the Epic MyChart SDK (IWPDeepLink): a MyChart link handed to the app (a push message's or a login's); it names its URL.
package epic.mychart.android.library.api.interfaces;

public interface IWPDeepLink {
    String getUrl();
}
