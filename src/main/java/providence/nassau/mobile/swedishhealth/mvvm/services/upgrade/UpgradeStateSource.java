package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade;

/**
 * Minimal observation surface for app upgrade state.
 */
public interface UpgradeStateSource {
    /**
     * Both flows have raw types, so collectors must cast the values they receive.
     */
    kotlinx.coroutines.flow.Flow<DynamicForceUpgrade> observeStatus();
    kotlinx.coroutines.flow.Flow<UpgradeState> observeRequired();
}
