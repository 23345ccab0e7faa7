package org.prilenex.healthcontent;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface HealthContentComponent extends KoinComponent {
    /**
     * The SDK's lookups and view models resolve from the HealthContentSdk container, where
     * createHealthContentModule is loaded.
     */
    @Override
    default Koin getKoin() {
        return HealthContentKoin.getKoin(this);
    }

    public static abstract class HealthContentKoin {
        /**
         * Ignores the component argument, so every lookup goes to the HealthContentSdk container
         * and never to global Koin.
         */
        public static Koin getKoin(HealthContentComponent component) {
            return org.prilenex.healthcontent.HealthContentSdk.INSTANCE.getKoin();
        }
    }
}
