/*
 * Composable body of the app init screen. Compose calls invoke with a composer and change flags;
 * invoke unboxes them and calls render. render then either skips the group or emits AppInitScreen
 * between optional trace markers.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BodyLambda implements Function2
{
    public static final BodyLambda INSTANCE =
            new BodyLambda();

    public final void render(Composer composer, int i)
    {
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // For example, i = 6 gives 6 & 3 = 2 and may skip, while i = 1 gives 1 and always renders.
        if((i & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return;
        }

        if(ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventStart(
                    716038638,
                    i,
                    -1,
                    "providence.nassau.mobile.swedishhealth.mvvm.ui.init.ComposableSingletons$AppInitFragmentKt.lambda$716038638.<anonymous> (AppInitFragment.kt:52)"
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
        return Unit.INSTANCE;
    }
}
