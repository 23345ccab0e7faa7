package providence.nassau.mobile.swedishhealth.mvvm.services.mychart;

import com.bradavel.praia_sdk_android.epic.EpicInstance;

/**
 * Interface to be implemented by managers that need to provide EpicInstance objects and check connection status.
 */
public interface EpicInstanceProvider {
    EpicInstance getInstanceById(String id);

    EpicInstance getDefaultInstance();
    
    /**
     * Reports connection state separately from the lookups, which return EpicInstance objects.
     */
    boolean isConnected();
}
