/*
 * Implements EpicInstanceProvider by forwarding each call straight to static PraiaSdk lookups and
 * keeping no state, so every answer reflects what the SDK reports at call time.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.mychart

import com.bradavel.praia_sdk_android.epic.EpicInstance
import com.bradavel.praia_sdk_android.PraiaSdk
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.EpicInstanceProvider

@Suppress("DEPRECATION")
class EpicInstanceResolver() : EpicInstanceProvider {
    /**
     * Connected here means Epic is enabled in the SDK.
     */
    override fun isConnected(): Boolean = PraiaSdk.isEpicEnabled()

    // Looks up the Epic instance by its EHR system name.
    override fun getInstanceById(ehrSystemName: String): EpicInstance? {
        return PraiaSdk.getEpicInstanceByName(ehrSystemName)
    }

    override fun getDefaultInstance(): EpicInstance {
        return PraiaSdk.getSingleEpicInstance()
    }
}
