/*
 * Renders the same AppInitScreen as BodyLambda under its own composable key. invoke unboxes the
 * composer and flags, and render skips or draws the screen, adding trace start and end events only
 * while a trace is running.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2
{
    public static final PreviewLambda INSTANCE =
            new PreviewLambda();

    public final void render(Composer composer, int i)
    {
        // Reuses the previous output only when (i & 3) is 2 and skipping is allowed. For example,
        // i = 2 can skip, but i = 0 renders the screen again.
        if((i & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return;
        }

        if(ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventStart(
                    2062907420,
                    i,
                    -1,
                    "providence.nassau.mobile.swedishhealth.mvvm.ui.init.ComposableSingletons$AppInitFragmentKt.lambda$2062907420.<anonymous> (AppInitFragment.kt:110)"
            );
        }

        AppInitScreenKt.AppInitScreen(
                composer,
                0
        );

        if(ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(
            Object composer,
            Object changed)
    {
        render(
                (Composer) composer,
                ((Number) changed).intValue()
        );
        // Returns Unit because Function2 must yield an object and the composable produces none.
        return Unit.INSTANCE;
    }
}
