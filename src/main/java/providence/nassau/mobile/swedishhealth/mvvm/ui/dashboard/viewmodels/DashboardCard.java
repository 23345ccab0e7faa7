/*
 * Holder for a dashboard card's title, description and URL; all three are null until assigned,
 * because no constructor or setter sets them.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.viewmodels;

import com.bradavel.praia_sdk_android.SdkViewModel;

/**
 *
 * This is a simple data class for holding dashboard card info.
 *
 * */
public final class DashboardCard  extends SdkViewModel {
    public String title;
    public String description;
    public String url;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Always reports true, whatever the fields hold, including null.
     */
    @Override
    public boolean checkValue() {
        return true;
    }
}
