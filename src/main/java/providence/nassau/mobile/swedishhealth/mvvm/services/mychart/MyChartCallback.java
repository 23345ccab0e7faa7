/*
 * Callback that delivers a MyChart authorization code string to its listener.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.mychart;

public interface MyChartCallback {
    void onAuthCodeReceived(String authCode);
}
