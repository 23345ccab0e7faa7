/*
 * Turns feature flags into upgrade signals. observeStatus decodes a JSON payload flag into an
 * optional DynamicForceUpgrade, and observeRequired reduces two boolean flags to an UpgradeState.
 * The JSON stream waits for the flag service to report ready. The boolean stream is built once and
 * cached in upgradeState.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.featureflag.enums.FeatureFlagJson

class UpgradeRepository(
    val featureFlagService: FeatureFlagService,
    private val moshi: Moshi
) : UpgradeStateSource {

    /**
     * Assigned on the first observeRequired call; later calls return this same flow.
     */
    private lateinit var upgradeState: Flow<UpgradeState>

    override fun observeStatus(): Flow<DynamicForceUpgrade?> {
        // Only true readiness values pass. transformLatest cancels the previous payload listener
        // whenever readiness emits true again.
        return featureFlagService.isReady
            .filter { it == true }
            .transformLatest {
                emitAll(
                    featureFlagService.listenJsonPayloadFeatureFlag(FeatureFlagJson.DynamicForceUpgrade)
                        .map { json ->
                            if(json == FeatureFlagJson.DynamicForceUpgrade.default || json.isEmpty()) return@map null

                            // A malformed payload becomes null instead of failing the flow, so
                            // subscribers keep receiving later flag changes.
                            runCatching {
                                moshi.adapter(DynamicForceUpgrade::class.java)
                                    .fromJson(json)
                            }.getOrNull()
                        }
                )
            }
    }

    override fun observeRequired(): Flow<UpgradeState> {
        if (!::upgradeState.isInitialized) {
            upgradeState = featureFlagService.listenBooleanFeatureFlag(FeatureFlag.ForceUpgrade)
                .combine(featureFlagService.listenBooleanFeatureFlag(FeatureFlag.SoftUpgrade)) { forceUpdate, softUpdate ->
                    when {
                        forceUpdate -> UpgradeState.FORCEUPGRADE
                        softUpdate -> UpgradeState.SOFTUPGRADE
                        else -> UpgradeState.NONE
                    }
                }
        }
        return upgradeState
    }
}
