/*
 * Stateless singleton composable body that shows WebviewContent with its defaults; invoke adapts
 * it to Function2 by unboxing the change mask and returning Unit.
 */
package org.prilenex.healthcontent.presentation.contentwebview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWebviewLambda implements Function2 {
    public static final ContentWebviewLambda INSTANCE = new ContentWebviewLambda();

    public final void render(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
        if (!(($changed & 3) != 2 || !$composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2061652040, $changed, -1, "org.prilenex.healthcontent.presentation.contentwebview.ComposableSingletons$HealthContentWebviewScreenKt.lambda$-2061652040.<anonymous> (HealthContentWebviewScreen.kt:60)");
        }
        // The trailing 1 marks the first argument as defaulted, so the callee uses its own default
        // in place of the null.
        WebviewContentKt.WebviewContent(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
